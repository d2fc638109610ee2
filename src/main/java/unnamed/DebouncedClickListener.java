package unnamed;

/** ButterKnife's debouncing click listener under another name; see {@link ClickHandler}. */
public abstract class DebouncedClickListener extends ClickHandler {
}
