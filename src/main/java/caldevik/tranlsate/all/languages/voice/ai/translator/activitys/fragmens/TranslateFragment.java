/*
 * Drives the main translation screen: it shows the source text and its translation. Its buttons
 * speak either text, share, copy, mark a favorite, swap or pick languages, clear the result and
 * start voice input. onCreateView inflates the layout once and binds views; bindRecord then fills
 * them from a HistoryRecord and sets the favorite and voice flags that favClik and voiceonclik
 * read. Language codes live in static fields of MainActivity, mirrored into LanguageSettings, and
 * switchnclik and voiceonclik update them. Several handlers roll a random number to decide whether
 * to show an interstitial ad, a rate dialog or an overlay-permission request.
 */
package caldevik.tranlsate.all.languages.voice.ai.translator.activitys.fragmens;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.ads.InterstitialAd;
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAd;

import caldevik.tranlsate.all.languages.voice.ai.translator.activitys.LoadDialogActivity;
import caldevik.tranlsate.all.languages.voice.ai.translator.activitys.MainActivity;
import caldevik.tranlsate.all.languages.voice.ai.translator.activitys.TranslateTextActivity;
import caldevik.tranlsate.all.languages.voice.ai.translator.app.AndroidApp;
import caldevik.tranlsate.all.languages.voice.ai.translator.database.HistoryRecord;
import caldevik.tranlsate.all.languages.voice.ai.translator.tools.translate.TranslatorFactory;
import caldevik.tranlsate.all.languages.voice.ai.translator.view.LangWheelPicker;
import caldevik.tranlsate.all.languages.voice.ai.translator.view.LanguagePickerDialog;
import caldevik.tranlsate.all.languages.voice.ai.translator.R;
import caldevik.tranlsate.all.languages.voice.ai.translator.R$drawable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import unnamed.LanguageNames;
import unnamed.EmptyCallback;
import unnamed.StringDecryptor;
import unnamed.SecureStorage;
import unnamed.LanguageSettings;
import unnamed.AdHelper;
import unnamed.TextToSpeechHandler;
import unnamed.LanguageState;
import unnamed.HistoryDao;
import unnamed.InterstitialAdHelper;
import unnamed.DialogPositiveListener;
import unnamed.DialogNegativeListener;
import unnamed.SpeechHandler;
import unnamed.SpeechToTextHandler;
import unnamed.InterstitialAdManager;

public class TranslateFragment extends Fragment {

    public static final int DEFAULT_VALUE = 0;

     @BindView(R.id.mTextShow)
    public TextView mTextShow;

     @BindView(R.id.mTextResult)
    public TextView mTextResult;

     @BindView(R.id.mFromBtn)
    public Button mFromBtn;

     @BindView(R.id.mToBtn)
    public Button mToBtn;


     @BindView(R.id.mInputTextClose)
    public ImageView mInputTextClose;

     @BindView(R.id.mFavBtn)
    public ImageView mFavBtn;

     @BindView(R.id.mSoundBtn)
    public View mSoundBtn;

     @BindView(R.id.mClcikToTranslate)
    public CardView mClcikToTranslate;


 @BindView(R.id.mResultCard)
    public CardView mResultCard;
    /**
     * Record last passed to bindRecord; while it is null, favClik only flips the icon and saves
     * nothing.
     */
    public HistoryRecord historyRecord;
    /**
     * Mirrors the record's isFav value, where 1 means true, and favClik toggles it.
     */
    public boolean favorite = false;
    /**
     * True while voice input is running; voiceonclik flips it on each tap that has the permission,
     * and bindRecord resets it to false.
     */
    public boolean voiceActive = false;



    /**
     * Clears SecureStorage.adAllowed and opens LoadDialogActivity with code "2071". About 2000 ms
     * later, on the main handler, it tries to show an interstitial. A Facebook ad that is loaded
     * and not invalidated is shown at once. Otherwise, if the fragment still has an activity, a
     * ready ad from either network may be shown after an eligibility check and a coin flip.
     */
    public void showInterstitialAd() {
        SecureStorage.adAllowed = false;
        LoadDialogActivity.launch(AndroidApp.scheduler.getApp(), "2071");
        AndroidApp.mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InterstitialAd loadedAd = InterstitialAdHelper.interstitialAd;
                InterstitialAd interstitialAd = (loadedAd != null && loadedAd.isAdLoaded() && !InterstitialAdHelper.interstitialAd.isAdInvalidated()) ? InterstitialAdHelper.interstitialAd : null;

                if (interstitialAd != null) {
                    SecureStorage.adAllowed = false;
                    interstitialAd.show();
                } else {
                    // getActivity returns null once the fragment is detached during the delay, and
                    // then nothing is shown.
                    if (TranslateFragment.this.getActivity() != null){
                        FragmentActivity activity = TranslateFragment.this.getActivity();
                        boolean isloadad = false;
                        try {
                            com.facebook.ads.InterstitialAd interstitialAd1 = InterstitialAdHelper.interstitialAd;
                            if (interstitialAd1 != null&&interstitialAd1.isAdLoaded() &&!InterstitialAdHelper.interstitialAd.isAdInvalidated()) {
                                isloadad = true;
                            }
                    else if(InterstitialAdHelper.levelPlayInterstitialAd != null&&InterstitialAdHelper.levelPlayInterstitialAd.isAdReady()){
                        isloadad =  true;

                    }
                        }
                        catch (Exception e){
                        isloadad=false;

                        }
                        if (!isloadad)
                        return;
                        // nextInt(100) % 2 == 0 holds for the 50 even values in 0..99, so this
                        // branch runs about half the time.
                        if (InterstitialAdManager.instance.isEligibleForAds() && new Random().nextInt(100) % 2 == 0) {
                            SecureStorage.adAllowed = false;

                            if (InterstitialAdHelper.interstitialAd != null) {
                                StringDecryptor.decrypt(-9062916284703L);
                                InterstitialAdHelper.interstitialAd.isAdLoaded();
                            }
                            // Facebook comes first; the LevelPlay ad is shown only when the
                            // Facebook one is missing, not loaded or invalidated.
                            InterstitialAd facebookAd = InterstitialAdHelper.interstitialAd;
                            if (facebookAd != null && facebookAd.isAdLoaded() && !InterstitialAdHelper.interstitialAd.isAdInvalidated()) {
                                InterstitialAdHelper.interstitialAd.show();
                            } else {
                                LevelPlayInterstitialAd levelPlayAd = InterstitialAdHelper.levelPlayInterstitialAd;
                                if (levelPlayAd != null && levelPlayAd.isAdReady()) {
                                    InterstitialAdHelper.levelPlayInterstitialAd.showAd(activity);
                                }
                            }

                        }
                    }
                }
            }
        }, 2000);
    }

    /**
     * Inflated view kept across onCreateView calls, so a recreated fragment view reuses the first
     * inflation.
     */
    public View rootView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.layout_translate, container, false);
        }
        // Binding runs on every onCreateView so the annotated fields point at rootView's children
        // before any handler uses them.
        ButterKnife.bind(this, this.rootView);
        // The buttons are crossed: mToBtn shows the from-language name and mFromBtn the
        // to-language name, the same pairing switchnclik keeps.
        mToBtn.setText(MainActivity.fromLanguageName);
        mFromBtn.setText(MainActivity.toLanguageName);
        // Any exception from setting up scrolling is ignored and the view is still returned.
        try {
            mTextShow.setMovementMethod(new ScrollingMovementMethod());
            mTextResult.setMovementMethod(new ScrollingMovementMethod());
        } catch (Exception ef){}
        return this.rootView;
    }

    /**
     * The type is fixed to TEXT_TO_SPEECH, so the switch always builds a TextToSpeechHandler that
     * reads the translated text aloud through MainActivity.speechCallback.
     */
    @OnClick({R.id.mSound})
    public void soundClik() {
        TranslatorFactory.TRANSLATOR_TYPE type = TranslatorFactory.TRANSLATOR_TYPE.TEXT_TO_SPEECH;
        EmptyCallback callback = MainActivity.speechCallback;
        SpeechHandler speechHandler;
        switch (type) {
            case TEXT_TO_SPEECH:
                speechHandler = new TextToSpeechHandler(callback);
                break;
            case SPEECH_TO_TEXT:
                speechHandler = new SpeechToTextHandler(callback);
                break;
            default:
                speechHandler = null;
                break;
        }
        speechHandler.start(mTextResult.getText().toString(), MainActivity.instance);
    }


    /**
     * Sends the translated text as plain text through the system chooser, which is given no title.
     */
    @OnClick({R.id.mShare})
    public void shareClik() {
        String text = mTextResult.getText().toString();
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", text);
        intent.setType("text/plain");
        startActivity(Intent.createChooser(intent, (CharSequence) null));

    }

    /**
     * Same flow as soundClik, but it speaks the source text in mTextShow.
     */
    @OnClick({R.id.mSoundBtn})
    public void showtextsoundonclik() {
        TranslatorFactory.TRANSLATOR_TYPE type = TranslatorFactory.TRANSLATOR_TYPE.TEXT_TO_SPEECH;
        EmptyCallback callback = MainActivity.speechCallback;
        SpeechHandler speechHandler;
        switch (type) {
            case TEXT_TO_SPEECH:
                speechHandler = new TextToSpeechHandler(callback);
                break;
            case SPEECH_TO_TEXT:
                speechHandler = new SpeechToTextHandler(callback);
                break;
            default:
                speechHandler = null;
                break;
        }
        speechHandler.start(mTextShow.getText().toString(), MainActivity.instance);
    }


    /**
     * Shows a history record: it stores the record, sets the star from isFav, resets the voice
     * state, fills both texts and reveals the result card with its sound and close buttons. A null
     * item throws at the first getIsFav call, so historyRecord becomes null and the views stay as
     * they were.
     */
    public void bindRecord(HistoryRecord item) {

        try {
            historyRecord = item;
            favorite = historyRecord.getIsFav() == 1;
            if (historyRecord.getIsFav() == 1) {
                mFavBtn.setImageResource(R$drawable.ic_star_black_24dp);
            } else {
                mFavBtn.setImageResource(R$drawable.ic_star_border_black_24dp);
            }
            voiceActive = false;
            mTextResult.setText(historyRecord.getTo_text());
            mSoundBtn.setVisibility(View.VISIBLE);
            mInputTextClose.setVisibility(View.VISIBLE);
            mResultCard.setVisibility(View.VISIBLE);
            mTextShow.setText(historyRecord.getFrom_text());
            SharedPreferences sharedPreferences = AndroidApp.scheduler.getApp().getSharedPreferences("default_config", Context.MODE_MULTI_PROCESS);


            // The rate prompt needs all of these: translate_tIme above 3, has_rate_app still at
            // its -1 default, a day (86400000 ms) passed since rate_app_time, and nextInt(10) % 3
            // == 0. The last is true for 0, 3, 6 and 9, so 4 chances in 10. With rate_app_time
            // unset, -1 + 86400000 is already in the past.
            long rateAppTime = sharedPreferences.getLong("rate_app_time", -1);
            long hasRateApp = sharedPreferences.getLong("has_rate_app", -1);
            long mTranslateTIme = sharedPreferences.getLong("translate_tIme", 0);

            if (mTranslateTIme > 3 && hasRateApp == -1 && rateAppTime + 86400000 < System.currentTimeMillis() && new Random().nextInt(10) % 3 == 0) {
                AdHelper.showRateDialog(MainActivity.instance);
            }
        } catch (Exception ef){}


    }

    /**
     * Opens the text-entry screen with a shared-element transition, unless a random check sends
     * the tap to an overlay-permission request instead.
     */
    @OnClick({R.id.mTextShow})
    public void cardonclik()
    {
        // That request needs an even nextInt(10) (5 in 10), a live MainActivity, a locale value of
        // "fb", no overlay permission and API 29 or later; the tap then does nothing else.
        if (new Random().nextInt(10) % 2 == 0&&MainActivity.instance!=null &&SecureStorage.getLocaleValue(MainActivity.instance).equals("fb")
                && !Settings.canDrawOverlays(MainActivity.instance) && Build.VERSION.SDK_INT >= 29) {
            MainActivity.instance.requestOverlayPermission();
            return;
        }

        // The editor opens only while the result card is GONE or INVISIBLE, as textCloseclik
        // leaves it; while a result is visible the tap does nothing here.
        if(mResultCard!=null&&(mResultCard.getVisibility()==View.GONE||mResultCard.getVisibility()==View.INVISIBLE)) {
            favorite=false;

            Activity tempView = this.getActivity();

                Pair<View, String> pair1 = Pair.create(mClcikToTranslate, "input_cardview");


                Activity activity = tempView;
                Pair<View, String>[] pairs = new Pair[]{pair1};


                // The navigation bar background, when present, goes first among the shared
                // elements under its own transition name, then the input card as "input_cardview".
                // With a bar the array is [bar, card]; without one it is [card].
                View navigationBar = activity.getWindow().getDecorView().findViewById(android.R.id.navigationBarBackground);

                List<Pair> pairList = new ArrayList(3);
                if (navigationBar != null) {
                    Pair<View, String> pair = Pair.create(navigationBar, navigationBar.getTransitionName());
                    pairList.add(pair);
                }


                if (pairs[0] != null) {
                    pairList.addAll(Arrays.asList(pairs));
                }
                pairs = pairList.toArray(new Pair[pairList.size()]);

                ActivityOptionsCompat transitionActivityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pairs);

                startActivity(new Intent(getActivity(), TranslateTextActivity.class), transitionActivityOptions.toBundle());

        }

    }

    /**
     * Swaps the source and target languages and copies the result to MainActivity's statics, the
     * saved LanguageState and the conversation codes.
     */
    @OnClick({R.id.mSwitch})
    public void switchnclik() {
        MainActivity mainActivity = MainActivity.instance;
        if (mainActivity != null) {
            LanguageSettings.languageState.swap();
            MainActivity.fromLanguageCode = LanguageSettings.languageState.getFromCode();
            // toLanguageCode is assigned inside the format call, and the pair string puts the
            // target code first: after a swap giving from "en" and to "fr", languagePair is
            // "fr-en".
            MainActivity.languagePair = String.format("%s-%s", MainActivity.toLanguageCode = LanguageSettings.languageState.getToCode(), MainActivity.fromLanguageCode);
            // Both locals refer to the same LanguageState, so it is saved twice, once after each
            // field is written back.
            LanguageState fromState = LanguageSettings.languageState;
            fromState.fromCode = MainActivity.fromLanguageCode;
            fromState.save();
            LanguageState toState = LanguageSettings.languageState;
            toState.toCode = MainActivity.toLanguageCode;
            toState.save();
            LanguageSettings.Conversation.toCode = LanguageSettings.languageState.getToCode();
            LanguageSettings.Conversation.fromCode = LanguageSettings.languageState.getFromCode();
            // Refreshes the button labels on the pager's first page with the same crossed pairing
            // as onCreateView; a failed cast or an unbound view is ignored.
            try {
                TranslateFragment item = (TranslateFragment) MainActivity.instance.pagerAdapter.getItem(0);
                item.mToBtn.setText(LanguageNames.codeToName.get(MainActivity.fromLanguageCode));
                item.mFromBtn.setText(LanguageNames.codeToName.get(MainActivity.toLanguageCode));
            } catch (Exception ef) {}
        }
    }

    /**
     * Toggles the favorite star and, when a record is bound, writes 1 or 0 into it and updates it
     * through HistoryDao.
     */
    @OnClick({R.id.mFavBtn})
    public void favClik() {
        favorite = !favorite;
        if (favorite) {
            mFavBtn.setImageResource(R$drawable.ic_star_black_24dp);
        } else {
            mFavBtn.setImageResource(R$drawable.ic_star_border_black_24dp);
        }
        if (this.historyRecord != null) {
            historyRecord.setIsFav(favorite ? 1 : 0);
            HistoryDao.update(historyRecord);
        }

        try {
            SharedPreferences sharedPreferences = AndroidApp.scheduler.getApp().getSharedPreferences("default_config", Context.MODE_MULTI_PROCESS);


            long rateAppTime = sharedPreferences.getLong("rate_app_time", -1);
            long hasRateApp = sharedPreferences.getLong("has_rate_app", -1);
            long mTranslateTIme = sharedPreferences.getLong("translate_tIme", 0);

            // Same rate-prompt rule as bindRecord, except the random check is nextInt(10) % 2 ==
            // 0, 5 chances in 10.
            if (mTranslateTIme > 3 && hasRateApp == -1 && rateAppTime + 86400000 < System.currentTimeMillis() && new Random().nextInt(10) % 2 == 0) {
                AdHelper.showRateDialog(MainActivity.instance);
            }
        } catch (Exception ef){}
    }

    /**
     * Clears both texts and hides the result card and its buttons with INVISIBLE, which lets
     * cardonclik open the editor again. It then starts the delayed interstitial flow.
     */
    @OnClick({R.id.mInputTextClose})
    public void textCloseclik() {
        mTextResult.setText("");
        mTextShow.setText("");
        mResultCard.setVisibility(View.INVISIBLE);
        mSoundBtn.setVisibility(View.INVISIBLE);
        mInputTextClose.setVisibility(View.INVISIBLE);
       showInterstitialAd();
    }

    /**
     * Puts the translated text on the clipboard under the label "Copied Text" and shows a short
     * toast. On an even nextInt(10), 5 in 10, it also asks MainActivity for overlay permission.
     */
    @OnClick({R.id.mCopy})
    public void copyClik() {
         ClipboardManager myClipboard= (ClipboardManager) AndroidApp.scheduler.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
         ClipData myClip=ClipData.newPlainText("Copied Text",mTextResult.getText());
            myClipboard.setPrimaryClip(myClip);
        InterstitialAdHelper.showToast(AndroidApp.scheduler.getApp().getApplicationContext(),"Copied Text.",Toast.LENGTH_SHORT);

            if (new Random().nextInt(10) % 2 == 0&&MainActivity.instance!=null) {
                MainActivity.instance.requestOverlayPermission();
            }

    }

    /**
     * Bound to mToBtn; opens the language wheel with this fragment as target and differs from
     * toonclik only in the final argument, 1 versus 2.
     */
    @OnClick({R.id.mToBtn})
    public void fromonclik() {
        LangWheelPicker wheelPicker = new LangWheelPicker(getActivity());
        LanguagePickerDialog.show(getActivity(), "Select Language", wheelPicker, this, 1);
    }


    @OnClick({R.id.mFromBtn})
    public void toonclik() {
        LangWheelPicker wheelPicker = new LangWheelPicker(getActivity());
        LanguagePickerDialog.show(getActivity(), "Select Language", wheelPicker, this, 2);
    }


    /**
     * Starts or stops voice input once RECORD_AUDIO is granted. Without it, the method asks
     * MainActivity for the permission with request code 2 and leaves voiceActive unchanged.
     */
    @OnClick({R.id.mVoice})
    public void voiceonclik()
    {

        String[] mPermission = {"android.permission.RECORD_AUDIO"};

        // Every permission must be granted before voice input can start
        AndroidApp app = AndroidApp.scheduler.getApp();
        boolean mRequestCode = true;
        // When the app object is null the check is skipped and the permission counts as granted.
        if (app != null) {
            for (String permission : mPermission) {
                if (ContextCompat.checkSelfPermission(app, permission) != PackageManager.PERMISSION_GRANTED) {
                    mRequestCode = false;
                    break;
                }
            }
        }



        if(mRequestCode ==false) {
            ActivityCompat.requestPermissions(MainActivity.instance, mPermission, 2);

        }
        else {
            // The assignment flips voiceActive before testing it, so one tap starts and the next
            // stops. The flip also happens when the language check below fails, so the tap after
            // that toast takes the stop branch.
            if (voiceActive = !voiceActive) {
                MainActivity mainActivity = MainActivity.instance;
                // Conversation mode uses the selected languages in reverse order
                LanguageSettings.Conversation.fromCode = MainActivity.toLanguageCode;
                LanguageSettings.Conversation.toCode = MainActivity.fromLanguageCode;
                // Both codes must be non-empty; otherwise a long toast is shown and no speech
                // starts.
                if(!InterstitialAdHelper.isNullOrEmpty(MainActivity.fromLanguageCode)&&!InterstitialAdHelper.isNullOrEmpty(MainActivity.toLanguageCode)) {
                    {


                        boolean isPackageInstalled = false;
                        // A package lookup decides whether voice input can run; any failure, not
                        // only NameNotFoundException, counts as not installed and shows the dialog
                        // instead.
                        try {
                            mainActivity.getPackageManager().getPackageInfo(StringDecryptor.decrypt(-15397993046303L), 1024);
                            isPackageInstalled = true;
                        } catch (PackageManager.NameNotFoundException e) {
                            isPackageInstalled = false;
                        } catch (Throwable e) {
                            isPackageInstalled = false;
                            e.printStackTrace();
                        }
                        if (!isPackageInstalled) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
                            builder.setTitle(StringDecryptor.decrypt(-9290549551391L));
                            builder.setMessage(StringDecryptor.decrypt(-9294844518687L));
                            builder.setPositiveButton(StringDecryptor.decrypt(-9780175823135L), new DialogPositiveListener(mainActivity));
                            builder.setNegativeButton(StringDecryptor.decrypt(-9831715430687L), new DialogNegativeListener());
                            builder.show();


                        } else {
                            // The type is fixed to SPEECH_TO_TEXT, so a SpeechToTextHandler is
                            // started.
                            TranslatorFactory.TRANSLATOR_TYPE type = TranslatorFactory.TRANSLATOR_TYPE.SPEECH_TO_TEXT;
                            EmptyCallback callback = MainActivity.speechCallback;
                            SpeechHandler speechHandler;
                            switch (type) {
                                case TEXT_TO_SPEECH:
                                    speechHandler = new TextToSpeechHandler(callback);
                                    break;
                                case SPEECH_TO_TEXT:
                                    speechHandler = new SpeechToTextHandler(callback);
                                    break;
                                default:
                                    speechHandler = null;
                                    break;
                            }
                            speechHandler.start(StringDecryptor.decrypt(-15569791738143L), MainActivity.instance);
                        }
                    }
                }
                else InterstitialAdHelper.showToast(mainActivity.getApplicationContext(),"You did not Select Language",Toast.LENGTH_LONG);




            } else {
                // Stopping uses the handler stored in LanguageSettings, not a local one; when it
                // is null the tap does nothing.
                SpeechHandler speechHandler = LanguageSettings.speechHandler;
                if (speechHandler != null) {
                    speechHandler.stop();
                }

            }
        }

    }
}
