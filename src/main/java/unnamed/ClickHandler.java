package unnamed;

import butterknife.internal.DebouncingOnClickListener;

/** ButterKnife's click listener that drops a second click within the same frame. */
public abstract class ClickHandler extends DebouncingOnClickListener {
}
