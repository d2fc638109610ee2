/*
 * Holds the one font resource ID, montserrat, as a compile-time int constant.
 */
package caldevik.tranlsate.all.languages.voice.ai.translator;

public final class R$font {
    public static final int montserrat = 0x7f080000;

    private R$font() {
    }
}
