/*
 * A NumberPicker whose positions are indexes into LanguageNames.items, so select and
 * getSelectedItem convert between codes, items and positions through that list's order.
 */
package caldevik.tranlsate.all.languages.voice.ai.translator.view;

import android.app.Activity;
import android.widget.NumberPicker;

import unnamed.LanguageItem;
import unnamed.LanguageNames;

/**
 * A wheel over LanguageNames.items, showing each language's name.
 */
public class LangWheelPicker extends NumberPicker {
    public LangWheelPicker(Activity activity) {
        super(activity);
        String[] names = new String[LanguageNames.items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = LanguageNames.items.get(i).languageName;
        }
        setMinValue(0);
        setMaxValue(Math.max(names.length - 1, 0));
        // An empty list still gives the range 0..0, which an empty names array could not cover, so
        // null is set instead.
        setDisplayedValues(names.length == 0 ? null : names);
        setWrapSelectorWheel(false);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    /** Turns the wheel to the language with this code, when listed. */
    public void select(String code) {
        for (int i = 0; i < LanguageNames.items.size(); i++) {
            if (LanguageNames.items.get(i).languageCode.equals(code)) {
                // The loop goes on after a match, so a repeated code selects its last position; an
                // unlisted code changes nothing.
                setValue(i);
            }
        }
    }

    public LanguageItem getSelectedItem() {
        return LanguageNames.items.get(getValue());
    }
}
