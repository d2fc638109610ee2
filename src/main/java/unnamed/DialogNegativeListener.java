package unnamed;

/**
 * The voice-input dialog's negative button: it closes the dialog.
 */
public class DialogNegativeListener extends DismissListener {
}
