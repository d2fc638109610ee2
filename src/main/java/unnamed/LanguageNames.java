package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The language list and the code-to-name map LauncherActivity builds from the device locales.
 */
public class LanguageNames {
    public static ArrayList<LanguageItem> items = new ArrayList<LanguageItem>();
    public static HashMap<String, String> codeToName = new HashMap<String, String>();
}
