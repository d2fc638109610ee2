package unnamed;

/** ButterKnife's view lookups under another name; see {@link ViewUtils}. */
public final class ButterKnifeUtils extends ViewUtils {
}
