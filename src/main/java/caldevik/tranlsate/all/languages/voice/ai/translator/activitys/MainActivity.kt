/*
 * Hosts the app's main screen (a drawer, a bottom navigation bar and a four-page ViewPager) and a
 * static translation pipeline that other screens can also call. translateAndSave checks
 * connectivity and a stored character count, then posts the text with OkHttp on an io thread to a
 * URL built from apiUrl and the language pair. The JSON reply is parsed with Gson into a
 * HistoryRecord, stored through HistoryDao, and handed to the TranslateFragment on page 0 or to
 * PopTranslateActivity. The static instance field links these paths: lifecycle callbacks set it,
 * onDestroy clears it, and onResume builds languagePair and translates any text carried by the
 * launching intent. The lifecycle methods also raise music volume while the screen is resumed,
 * restore it on pause or destroy, count launches in SharedPreferences, and decide when to show
 * overlay-permission dialogs and interstitial ads.
 */
package caldevik.tranlsate.all.languages.voice.ai.translator.activitys

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.ViewPager

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson

import caldevik.tranlsate.all.languages.voice.ai.translator.R
import caldevik.tranlsate.all.languages.voice.ai.translator.activitys.fragmens.TranslateFragment
import caldevik.tranlsate.all.languages.voice.ai.translator.app.AndroidApp
import caldevik.tranlsate.all.languages.voice.ai.translator.database.HistoryRecord
import caldevik.tranlsate.all.languages.voice.ai.translator.database.Translations

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Consumer
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.internal.operators.observable.ObservableCreate
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.Date
import java.util.Random

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import org.json.JSONArray

import unnamed.LanguageNames
import unnamed.RxFunctions
import unnamed.EmptyCallback
import unnamed.StringDecryptor
import unnamed.SecureStorage
import unnamed.LanguageSettings
import unnamed.AdHelper
import unnamed.PageChangeListener
import unnamed.BottomNavListener
import unnamed.DialogButton
import unnamed.HistoryDao
import unnamed.DialogView
import unnamed.RxConstants
import unnamed.InterstitialAdHelper
import unnamed.DismissListener
import unnamed.CustomDialog
import unnamed.DrawerNavListener
import unnamed.Function
import unnamed.TabPagerAdapter
import unnamed.DialogBuilder
import unnamed.InterstitialAdManager

class MainActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Set in onCreate. onResume, onPause and onDestroy use it to raise and restore STREAM_MUSIC
     * volume.
     */
    lateinit var audioManager: AudioManager
    /**
     * The STREAM_MUSIC volume captured once in onCreate. onPause and onDestroy restore this value
     * after onResume has forced the stream to its maximum.
     */
    var originalVolume = 0
    @BindView(R.id.bottomAppBar)
    lateinit var bottomAppBar: BottomNavigationView
    @BindView(R.id.mDrawer)
    lateinit var mDrawer: DrawerLayout
    @BindView(R.id.mMenu)
    lateinit var mMenu: ImageView
    @BindView(R.id.mNavigationView)
    lateinit var mNavigationView: NavigationView
    /**
     * Created in onCreate from tabTitles. translateAndSave and onResume both reach page 0 through
     * getItem(0) and cast the result to TranslateFragment.
     */
    lateinit var pagerAdapter: TabPagerAdapter
    @BindView(R.id.mViewPager)
    lateinit var mViewPager: ViewPager
    /**
     * Holds four page titles, added in onCreate in page order, and is passed to TabPagerAdapter.
     */
    lateinit var tabTitles: ArrayList<String>
    /**
     * The intent text that onResume last sent for translation. Comparing against it keeps the same
     * extra from being translated again each time the activity resumes with an unchanged intent.
     */
    var lastQuery: String = StringDecryptor.decrypt(-10299866865951L)

    companion object {
        // Written by onResume from LanguageSettings. These four fields are static, so they outlive
        // any single activity instance.
        @JvmField
        var fromLanguageCode: String? = null
        @JvmField
        var fromLanguageName: String? = null
        @JvmField
        var toLanguageCode: String? = null
        @JvmField
        var toLanguageName: String? = null
        // Static link to the live activity. onCreate, onStart, onResume and onNewIntent set it,
        // and onDestroy clears it; translateAndSave uses it as the dialog context and to reach the
        // TranslateFragment.
        @JvmField
        var instance: MainActivity? = null

        // Base of the request URL. translateAndSave appends the two halves of the language pair to
        // it.
        var apiUrl: String = StringDecryptor.decrypt(-15621331345695L)

        // Built in onResume as "to-from" via String.format. For example, toLanguageCode "en" and
        // fromLanguageCode "fr" give "en-fr". It is the pair passed to translateAndSave for intent
        // text.
        @JvmField
        var languagePair: String? = null

        // An anonymous EmptyCallback subclass that overrides nothing, shared statically.
        @JvmField
        var speechCallback: EmptyCallback = object : EmptyCallback() {
        }

        // Static, so other screens can start a translation without holding the activity. The HTTP
        // call and parsing run on Schedulers.io(); the result reaches the fragment or
        // PopTranslateActivity from the subscriber below. The Rx subscription is not kept, which
        // is why CheckResult is suppressed.
        @SuppressLint("CheckResult")
        @JvmStatic
        fun translateAndSave(text: String, pair: String, origin: String, historyType: Int) {
            val scheduler = AndroidApp.scheduler
            // activeNetworkInfo is null when no network is active. Both null and a not-connected
            // network lead to the offline dialog instead of a request.
            val activeNetworkInfo =
                (scheduler.getApp().applicationContext
                    .getSystemService(ConnectivityManager::class.java) as ConnectivityManager).activeNetworkInfo
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                val context = scheduler.getApp().applicationContext
                try {
                    // Prefers the live activity as the dialog context and falls back to the
                    // application context. Any exception from building or showing the dialog is
                    // swallowed, so the offline branch never throws to the caller.
                    val builder = AlertDialog.Builder(instance ?: context)
                    builder.setTitle(StringDecryptor.decrypt(-9118750859551L))
                    builder.setMessage(StringDecryptor.decrypt(-9123045826847L))
                    builder.setNegativeButton(
                        StringDecryptor.decrypt(-9277664649503L),
                        DismissListener()
                    )
                    builder.show()
                } catch (unused: Exception) {
                }
            } else {
                // Kotlin parameters are read-only, so a local copy is shadowed in order to rewrite
                // the pair. At most one of the three substitutions below applies, because the
                // checks are an else-if chain.
                var pair = pair
                if (pair.contains(StringDecryptor.decrypt(-14899776839967L))) {
                    pair = pair.replace(
                        StringDecryptor.decrypt(-14912661741855L),
                        StringDecryptor.decrypt(-14925546643743L)
                    )
                } else if (pair.contains(StringDecryptor.decrypt(-14938431545631L))) {
                    pair = pair.replace(
                        StringDecryptor.decrypt(-14951316447519L),
                        StringDecryptor.decrypt(-14964201349407L)
                    )
                } else if (pair.contains(StringDecryptor.decrypt(-14977086251295L))) {
                    pair = pair.replace(
                        StringDecryptor.decrypt(-14989971153183L),
                        StringDecryptor.decrypt(-15002856055071L)
                    )
                }
                // Per-day bookkeeping lives in this preferences file. The mapper below writes the
                // timestamp and length values into it after each successful translation.
                val sharedPreferences = scheduler.getApp().getSharedPreferences(
                    StringDecryptor.decrypt(-15015740956959L),
                    Context.MODE_PRIVATE
                )
                // A value of 0 means no timestamp has been stored yet, so the day comparison is
                // skipped and nothing is reset.
                val lastDateMillis = sharedPreferences.getLong(StringDecryptor.decrypt(-15080165466399L), 0L)
                if (lastDateMillis != 0L) {
                    val plusOneLast = java.util.Date(lastDateMillis)
                    val todayDate = java.util.Date(System.currentTimeMillis())
                    val calLast = java.util.Calendar.getInstance()
                    calLast.setTime(plusOneLast)
                    // Both calendars are truncated to midnight in the device's default time zone,
                    // then compared by year, month and day of year. For example, a stored 23:50
                    // and a current 00:10 the next day differ in DAY_OF_YEAR, so the reset runs.
                    calLast[java.util.Calendar.HOUR_OF_DAY] = 0
                    calLast[java.util.Calendar.MINUTE] = 0
                    calLast[java.util.Calendar.SECOND] = 0
                    calLast[java.util.Calendar.MILLISECOND] = 0
                    val calToday = java.util.Calendar.getInstance()
                    calToday.setTime(todayDate)
                    calToday[java.util.Calendar.HOUR_OF_DAY] = 0
                    calToday[java.util.Calendar.MINUTE] = 0
                    calToday[java.util.Calendar.SECOND] = 0
                    calToday[java.util.Calendar.MILLISECOND] = 0
                    val sameDay =
                        calLast[java.util.Calendar.YEAR] == calToday.get(java.util.Calendar.YEAR) && calLast[java.util.Calendar.MONTH] == calToday.get(
                            java.util.Calendar.MONTH
                        ) && calLast[java.util.Calendar.DAY_OF_YEAR] == calToday.get(java.util.Calendar.DAY_OF_YEAR)
                    // Reset the daily counters once the stored date is not today
                    if (!sameDay) {
                        // The same zero is written to two keys, once with apply (asynchronous disk
                        // write) and once with commit (synchronous on this thread).
                        sharedPreferences.edit().putLong(StringDecryptor.decrypt(-15144589975839L), 0L)
                            .apply()
                        sharedPreferences.edit().putLong(StringDecryptor.decrypt(-15213309452575L), 0L)
                            .commit()
                    }
                }
                // Read after any reset above. Once a new day has zeroed this key, the check below
                // passes again.
                val charCount = sharedPreferences.getLong(StringDecryptor.decrypt(-15282028929311L), 0L)
                // The limit is exclusive: 3000 still proceeds, while 3001 shows the toast and
                // returns without any network call.
                if (charCount > 3000L) {
                    InterstitialAdHelper.showToast(
                        scheduler.getApp().applicationContext,
                        "Translate Service not Available now, please try again wait a moment.",
                        Toast.LENGTH_SHORT
                    )
                    return
                }
                // Both split calls use the same separator regex, so the pair must contain it;
                // otherwise index 1 does not exist. For a pair A<sep>B, the URL is apiUrl + A + a
                // fixed middle string + B.
                val url = apiUrl + pair.split(StringDecryptor.decrypt(-15350748406047L).toRegex())[0]
                        .toString() + StringDecryptor.decrypt(-15359338340639L) + pair.split(StringDecryptor.decrypt(-15389403111711L).toRegex())[1]
                // Nothing runs when this object is created. The request body, header choice and
                // blocking HTTP call all happen in subscribe, which is reached once, through the
                // subscription further down.
                val source = object : ObservableOnSubscribe<Response> {
                    override fun subscribe(emitter: ObservableEmitter<Response>) {
                        val mediaType = StringDecryptor.decrypt(-20302845698335L).toMediaTypeOrNull()
                        // The input text is placed between a fixed prefix and suffix without
                        // escaping, then sent with the decrypted media type.
                        val body = RequestBody.create(
                            mediaType,
                            StringDecryptor.decrypt(-20375860142367L) + text + StringDecryptor.decrypt(-20435989684511L)
                        )
                        val scheduler = AndroidApp.scheduler
                        try {
                            Environment.getExternalStorageDirectory().absolutePath
                            File.separator
                            StringDecryptor.decrypt(-104325290909983L)
                            StringDecryptor.decrypt(-104359650648351L)
                            StringDecryptor.decrypt(-104381125484831L)
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            StringDecryptor.decrypt(-104406895288607L)
                            StringDecryptor.decrypt(-104467024830751L)
                        } catch (e: Exception) {
                        }
                        try {
                            Environment.getExternalStorageDirectory().absolutePath
                            File.separator
                            StringDecryptor.decrypt(-104484204699935L)
                            StringDecryptor.decrypt(-104518564438303L)
                            StringDecryptor.decrypt(-104540039274783L)
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            StringDecryptor.decrypt(-104565809078559L)
                            StringDecryptor.decrypt(-104625938620703L)
                        } catch (e: Exception) {
                        }
                        try {
                            Environment.getExternalStorageDirectory().absolutePath
                            File.separator
                            StringDecryptor.decrypt(-104643118489887L)
                            StringDecryptor.decrypt(-104677478228255L)
                            StringDecryptor.decrypt(-104698953064735L)
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            StringDecryptor.decrypt(-104724722868511L)
                            StringDecryptor.decrypt(-104784852410655L)
                        } catch (e: Exception) {
                        }
                        var headerValue: String?
                        try {
                            // The header value is one of two six-part concatenations, chosen by
                            // whether SecureStorage.loadConfig differs from a fixed string. Any
                            // exception in this choice leaves headerValue null.
                            headerValue = if (SecureStorage.loadConfig(
                                    scheduler.getApp()
                                ) != StringDecryptor.decrypt(-104802032279839L)
                            ) {
                                StringDecryptor.decrypt(-104806327247135L) + StringDecryptor.decrypt(
                                    -104832097050911L
                                ) + StringDecryptor.decrypt(-104862161821983L) + StringDecryptor.decrypt(
                                    -104875046723871L
                                ) + StringDecryptor.decrypt(-104896521560351L) + StringDecryptor.decrypt(
                                    -104917996396831L
                                )
                            } else {
                                try {
                                    Environment.getExternalStorageDirectory().absolutePath
                                    File.separator
                                    StringDecryptor.decrypt(-104969536004383L)
                                    StringDecryptor.decrypt(-105003895742751L)
                                    StringDecryptor.decrypt(-105025370579231L)
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                    StringDecryptor.decrypt(-105051140383007L)
                                    StringDecryptor.decrypt(-105111269925151L)
                                } catch (e: Exception) {
                                }
                                try {
                                    Environment.getExternalStorageDirectory().absolutePath
                                    File.separator
                                    StringDecryptor.decrypt(-105128449794335L)
                                    StringDecryptor.decrypt(-105162809532703L)
                                    StringDecryptor.decrypt(-105184284369183L)
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                    StringDecryptor.decrypt(-105210054172959L)
                                    StringDecryptor.decrypt(-105270183715103L)
                                } catch (e: Exception) {
                                }
                                StringDecryptor.decrypt(-105287363584287L) + StringDecryptor.decrypt(
                                    -105313133388063L
                                ) + StringDecryptor.decrypt(-105343198159135L) + StringDecryptor.decrypt(
                                    -105356083061023L
                                ) + StringDecryptor.decrypt(-105377557897503L) + StringDecryptor.decrypt(
                                    -105399032733983L
                                )
                            }
                        } catch (ex: Exception) {
                            headerValue = null
                        }
                        val requestBuilder = Request.Builder()
                        requestBuilder.url(url)
                        requestBuilder.method("POST", body)
                        // A null headerValue makes the !! throw inside subscribe. ObservableCreate
                        // catches exceptions thrown there and sends them downstream as onError,
                        // which ends in the error toast below.
                        requestBuilder.header(StringDecryptor.decrypt(-20457464520991L), headerValue!!)
                        requestBuilder.header(
                            StringDecryptor.decrypt(-20569133670687L),
                            StringDecryptor.decrypt(-20624968245535L)
                        )
                        val request = requestBuilder.build()
                        // execute() blocks until the reply arrives, which is acceptable only
                        // because subscribe runs on Schedulers.io(). An IOException from it takes
                        // the same onError path, and a new OkHttpClient is created for every call.
                        emitter.onNext(OkHttpClient().newCall(request).execute())
                    }
                }
                // Wraps the source so that map, subscribeOn and the error handler can be chained
                // onto it.
                val create = ObservableCreate<Response>(source)

                // Turns an HTTP response into a HistoryRecord and records usage. It returns null
                // when the response is null, unsuccessful or has no body. RxJava 2's map does not
                // allow null results, so a null return is delivered as an error rather than as a
                // null item.
                val mapper = object : Function<Response, HistoryRecord> {
                    @Throws(Exception::class)
                    override fun apply(response: Response?): HistoryRecord? {
                        var historyRecord: HistoryRecord? = null
                        if (response != null && response.isSuccessful) {
                            val responseBody = response.body
                            if (responseBody != null) {
                                val string = responseBody.string()
                                // Expects a top-level JSON array whose first object holds the
                                // translations array under a fixed key. A different shape throws
                                // JSONException, and an empty Translations array makes index 0
                                // throw; both end in onError.
                                val jSONArray = JSONArray(string).getJSONObject(0)
                                    .getJSONArray(StringDecryptor.decrypt(-20710867591455L))
                                val translationsArr = Gson().fromJson(
                                    jSONArray.toString(),
                                    Array<Translations>::class.java
                                )
                                // The record stores the two pair halves in swapped order: the
                                // second half, then the first. It also takes the current time, the
                                // source text, the first translation, the caller's origin, a fixed
                                // 0 and historyType.
                                val history = HistoryRecord(
                                    Date().time,
                                    text,
                                    translationsArr[0].text,
                                    pair.split(StringDecryptor.decrypt(-20766702166303L).toRegex())[1].toString(),
                                    pair.split(StringDecryptor.decrypt(-20775292100895L).toRegex())[0].toString(),
                                    origin,
                                    0,
                                    historyType
                                )
                                // Insert into history database
                                HistoryDao.insert(history)
                                // Written only after a successful parse, so failed requests leave
                                // these values untouched. Each value is written to two keys, once
                                // with apply and once with commit.
                                val sharedPreferences1 =
                                    AndroidApp.scheduler
                                        .getApp()
                                        .getSharedPreferences(
                                            StringDecryptor.decrypt(-20783882035487L), Context.MODE_PRIVATE
                                        )
                                sharedPreferences1.edit().putLong(StringDecryptor.decrypt(-20848306544927L), System.currentTimeMillis()).apply()
                                sharedPreferences1.edit().putLong(StringDecryptor.decrypt(-20912731054367L), System.currentTimeMillis())
                                    .commit()
                                // The stored value is the length of this input alone. For example,
                                // "hello" stores 5.
                                val inputLength = text.length.toLong()
                                sharedPreferences1.edit()
                                    .putLong(
                                        StringDecryptor.decrypt(-20977155563807L),
                                        inputLength
                                    ).apply()
                                sharedPreferences1.edit()
                                    .putLong(
                                        StringDecryptor.decrypt(-21045875040543L),
                                        inputLength
                                    ).commit()
                                historyRecord = history
                            }
                        }
                        return historyRecord
                    }
                }

                // Of the two subscribeOn calls, the one nearest the source decides the thread, so
                // the request runs on io. doOnNext is a no-op, and errors go to
                // RxConstants.errorHandler before they reach the subscriber.
                val translation: Observable<HistoryRecord> =
                    ObservableMap(create, mapper).subscribeOn(Schedulers.io())
                        .doOnNext(object : Consumer<HistoryRecord> {
                            @Throws(Exception::class)
                            override fun accept(record: HistoryRecord?) {}
                        })
                        .onErrorResumeNext(RxConstants.errorHandler).subscribeOn(
                        Schedulers.io()
                    )
                // The four LambdaObserver arguments are onNext, onError, onComplete (an empty
                // action) and onSubscribe (an empty consumer). No observeOn is applied, so these
                // callbacks run on the io thread that produced the item.
                translation.subscribe(
                    LambdaObserver<HistoryRecord>(
                        object : Consumer<HistoryRecord> {
                            @Throws(Exception::class)
                            override fun accept(record: HistoryRecord?) {
                                // A null record, a null to_text, or a to_text equal to one fixed
                                // string counts as no usable translation. In that case the toast
                                // appears unless to_text also equals the second fixed string.
                                if (record == null || record.getTo_text() == null || record.getTo_text()
                                        .equals(StringDecryptor.decrypt(-20697982689567L))
                                ) {
                                    if (record == null || record.getTo_text() == null) {
                                        InterstitialAdHelper.showToast(
                                            AndroidApp.scheduler.getApp()
                                                .getApplicationContext(),
                                            "Translate Service not Available now, please try again wait a moment.",
                                            Toast.LENGTH_SHORT
                                        )
                                    } else if (!record.getTo_text()
                                            .equals(StringDecryptor.decrypt(-20702277656863L))
                                    ) {
                                        InterstitialAdHelper.showToast(
                                            AndroidApp.scheduler.getApp()
                                                .getApplicationContext(),
                                            "Translate Service not Available now, please try again wait a moment.",
                                            Toast.LENGTH_SHORT
                                        )
                                    }
                                } else if (instance != null) {
                                    (instance!!.pagerAdapter.getItem(0) as TranslateFragment).bindRecord(
                                        record
                                    )
                                } else if (PopTranslateActivity.instance != null) {
                                    PopTranslateActivity.instance!!.showRecord(record)
                                }
                            }
                        }, object : Consumer<Throwable> {
                            @Throws(Exception::class)
                            override fun accept(throwable: Throwable) {
                                // Every error that reaches the subscriber shows the same short
                                // toast, whatever its cause: offline mid-request, null header,
                                // parse failure or null mapper output.
                                InterstitialAdHelper.showToast(
                                    AndroidApp.scheduler.getApp()
                                        .getApplicationContext(),
                                    "Translate Service not Available now, please try again wait a moment.",
                                    Toast.LENGTH_SHORT
                                )
                            }
                        }, RxFunctions.emptyAction, RxFunctions.emptyConsumer
                    )
                )
            }
        }
    }

    /**
     * Returns at once when overlay permission is already granted. Otherwise it shows a
     * non-cancelable two-button dialog, built with DialogBuilder, whose listeners start the
     * permission flow.
     */
    fun requestOverlayPermission() {
        if (Settings.canDrawOverlays(this)) {
            return
        }
        val title = StringDecryptor.decrypt(-13508207436063L)
        val message = StringDecryptor.decrypt(-13589811814687L)
        val positiveText = StringDecryptor.decrypt(-14380085797151L)
        // Dismisses the dialog, then starts an Intent whose data URI ends with this app's package
        // name. After that it sets a boolean in two preference keys. If startActivity throws, the
        // flags are never written.
        val positiveListener = object : CustomDialog.Listener {
            override fun onClick(dialogView: DialogView?, i: Int) {
                (dialogView as CustomDialog).dismiss()
                try {
                    val intent = Intent(
                        StringDecryptor.decrypt(-21544091246879L),
                        Uri.parse(
                            StringDecryptor.decrypt(-21758839611679L) +
                                    this@MainActivity.getPackageName()
                        )
                    )
                    this@MainActivity.startActivity(intent)
                    val sharedPreferences =
                        AndroidApp.scheduler
                            .getApp().getSharedPreferences(
                                StringDecryptor.decrypt(-21797494317343L),
                                Context.MODE_PRIVATE
                            )
                    sharedPreferences.edit().putBoolean(
                        StringDecryptor.decrypt(-21861918826783L),
                        true
                    ).apply()
                    sharedPreferences.edit()
                        .putBoolean(
                            StringDecryptor.decrypt(-21917753401631L),
                            true
                        ).commit()
                } catch (unused: Exception) {
                }
            }
        }
        val positiveButton = DialogButton(positiveText, -111, positiveListener)
        val negativeText = StringDecryptor.decrypt(-14453100241183L)
        val negativeListener = object : CustomDialog.Listener {
            override fun onClick(dialogView: DialogView?, i: Int) {
                (dialogView as CustomDialog).dismiss()
                // Random().nextInt(100) yields 0 to 99, and 34 of those values are multiples of 3,
                // so about 34% of dismissals also need the locale check to pass before the intent
                // is started.
                if (Random().nextInt(100) % 3 == 0 && SecureStorage.getLocaleValue(
                        instance
                    ).equals(StringDecryptor.decrypt(-9857485234463L))
                ) {
                    try {
                        val intent = Intent(
                            StringDecryptor.decrypt(-9870370136351L),
                            Uri.parse(
                                StringDecryptor.decrypt(-10085118501151L) +
                                        this@MainActivity.getPackageName()
                            )
                        )
                        this@MainActivity.startActivity(intent)
                        val sharedPreferences =
                            AndroidApp.scheduler
                                .getApp().getSharedPreferences(
                                    StringDecryptor.decrypt(-10123773206815L),
                                    Context.MODE_PRIVATE
                                )
                        sharedPreferences.edit().putBoolean(
                            StringDecryptor.decrypt(-10188197716255L),
                            true
                        ).apply()
                        sharedPreferences.edit()
                            .putBoolean(
                                StringDecryptor.decrypt(-10244032291103L),
                                true
                            ).commit()
                    } catch (unused: Exception) {
                    }
                }
            }
        }
        val negativeButton = DialogButton(negativeText, -111, negativeListener)
        DialogBuilder(this, title, message, false, positiveButton, negativeButton, -111, null).show()
    }

    /**
     * Back presses are handed entirely to AdHelper; super.onBackPressed is not called here. The
     * stored values are read with MODE_MULTI_PROCESS.
     */
    override fun onBackPressed() {
        try {
            val sharedPreferences = AndroidApp.scheduler.getApp().getSharedPreferences(
                StringDecryptor.decrypt(-12816717701407L),
                Context.MODE_MULTI_PROCESS
            )
            // Defaults are -1 for the two timestamps and 0 for the click count, used when a key is
            // absent.
            val lastAdShowTime = sharedPreferences
                .getLong(
                    StringDecryptor.decrypt(-12881142210847L),
                    -1
                )
            val mLastAdShowTime =
                sharedPreferences.getLong(StringDecryptor.decrypt(-12941271752991L), -1)
            val mLastClickAd =
                sharedPreferences.getLong(StringDecryptor.decrypt(-12997106327839L), 0)
            // All three parts must hold: a stored click count above 3, a second timestamp still at
            // its -1 default, and a first timestamp more than 24*60*60*1000 = 86,400,000 ms (one
            // day) in the past. An absent first timestamp (-1) always passes the last check.
            val condition = mLastClickAd > 3 && mLastAdShowTime == -1L
                    && lastAdShowTime + 24 * 60 * 60 * 1000 < System.currentTimeMillis()
            if (condition) {
                // nextInt(10) yields 0 to 9, and 0, 3, 6 and 9 are multiples of 3, so about 40% of
                // qualifying presses take the delayed ad path.
                if (Random().nextInt(10) % 3 == 0) {
                    AdHelper.showAdWithDelay(this)
                } else {
                    AdHelper.showAd(this)
                }
            } else {
                AdHelper.showAd(this)
            }
        } catch (e: Exception) {
            // Any failure reading preferences still falls back to the plain ad path, so the back
            // press is never silently ignored.
            AdHelper.showAd(this)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Published before the views are built, so translateAndSave can find this activity as soon
        // as onCreate starts.
        instance = this
        setContentView(R.layout.activity_main)
        // Binds the @BindView fields against the decor view. All later uses of bottomAppBar,
        // mDrawer, mNavigationView and mViewPager depend on this call.
        ButterKnife.bind(this, window.decorView)
        audioManager =
            getSystemService(AudioManager::class.java) as AudioManager

        // Taken before onResume raises the volume, so it records the user's own level.
        originalVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        tabTitles = ArrayList()
        // With four titles, a limit of 4 keeps every page alive. The page-0 fragment, and the
        // language buttons written in onResume, are then not destroyed when the user swipes away.
        mViewPager.setOffscreenPageLimit(4)
        mViewPager.addOnPageChangeListener(PageChangeListener(this))
        bottomAppBar.inflateMenu(R.menu.main)
        bottomAppBar.setOnNavigationItemSelectedListener(
            BottomNavListener(this)
        )
        mNavigationView.setNavigationItemSelectedListener(
            DrawerNavListener(this)
        )
        tabTitles.add(StringDecryptor.decrypt(-13087300641055L))
        tabTitles.add(StringDecryptor.decrypt(-13130250314015L))
        tabTitles.add(StringDecryptor.decrypt(-13177494954271L))
        tabTitles.add(StringDecryptor.decrypt(-13216149659935L))
        val sharedPreferences = AndroidApp.scheduler.getApp().getSharedPreferences(
            StringDecryptor.decrypt(-13250509398303L),
            Context.MODE_PRIVATE
        )
        // Counts activity creations. The stored value is read from one key, and the value plus one
        // is written to two keys.
        val openCount = sharedPreferences
            .getLong(StringDecryptor.decrypt(-13314933907743L), 0)
        sharedPreferences.edit()
            .putLong(StringDecryptor.decrypt(-13379358417183L), openCount + 1).apply()
        sharedPreferences.edit()
            .putLong(StringDecryptor.decrypt(-13443782926623L), openCount + 1)
            .commit()

        pagerAdapter =
            TabPagerAdapter(supportFragmentManager, tabTitles)
        mViewPager.setAdapter(pagerAdapter)
        pagerAdapter.notifyDataSetChanged()
        try {
            // Asks for a runtime permission only on API 33 and later, when it is not yet granted.
            // Request code 22 is matched in onRequestPermissionsResult.
            if (Build.VERSION.SDK_INT >= 33 && checkSelfPermission(StringDecryptor.decrypt(-10304161833247L))
                != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(StringDecryptor.decrypt(-10467370590495L)),
                    22
                )
            }
        } catch (unused2: Exception) {
        }
        val sharedPreferences2 = AndroidApp.scheduler.getApp().getSharedPreferences(
            StringDecryptor.decrypt(-10630579347743L),
            Context.MODE_PRIVATE
        )
        // launchCount drives both overlay dialogs below. overlayFlag records whether the
        // granted-overlay case has already been handled.
        val launchCount = sharedPreferences2
            .getLong(StringDecryptor.decrypt(-10695003857183L), 0)
        val overlayFlag =
            sharedPreferences2.getInt(StringDecryptor.decrypt(-10759428366623L), 0)
                .toLong()
        // The modulus is 2 for launchCount up to 7 on API 29 and later, and 3 otherwise. For
        // example, launchCount 4 on API 30 gives 4 % 2 = 0, so the dialog shows; launchCount 8
        // gives 8 % 3 = 2, so it does not unless the locale check matches. A count of 0 always
        // matches.
        val modValue =
            if (launchCount <= 7 && Build.VERSION.SDK_INT >= 29) 2 else 3
        if (launchCount % modValue == 0.toLong() || SecureStorage.getLocaleValue(this)
                .equals(StringDecryptor.decrypt(-10841032745247L))
        ) {
            // Nothing is shown when overlay permission is already granted, whatever the count.
            if (!Settings.canDrawOverlays(this)) {
                val builder =
                    DialogBuilder(
                        this,
                        StringDecryptor.decrypt(-10853917647135L),
                        StringDecryptor.decrypt(-10935522025759L),
                        false,
                        DialogButton(
                            StringDecryptor.decrypt(-11605536923935L), -111,
                            object : CustomDialog.Listener {
                                override fun onClick(dialogView: DialogView?, i: Int) {
                                    (dialogView as CustomDialog).dismiss()
                                    try {
                                        val intent = Intent(
                                            StringDecryptor.decrypt(-21114594517279L),
                                            Uri.parse(
                                                StringDecryptor.decrypt(-21329342882079L) +
                                                        this@MainActivity.getPackageName()
                                            )
                                        )
                                        startActivity(intent)
                                        val sharedPreferences =
                                            AndroidApp.scheduler
                                                .getApp().getSharedPreferences(
                                                    StringDecryptor.decrypt(-21367997587743L),
                                                    Context.MODE_PRIVATE
                                                )
                                        sharedPreferences.edit().putBoolean(
                                            StringDecryptor.decrypt(-21432422097183L),
                                            true
                                        ).apply()
                                        sharedPreferences.edit()
                                            .putBoolean(
                                                StringDecryptor.decrypt(-21488256672031L),
                                                true
                                            ).commit()
                                    } catch (unused: Exception) {
                                    }
                                }
                            }), DialogButton(
                            StringDecryptor.decrypt(-11678551367967L),
                            -111, object : CustomDialog.Listener {
                                override fun onClick(dialogView: DialogView?, i: Int) {
                                    (dialogView as CustomDialog).dismiss()
                                    if (Random().nextInt(100) % 3 == 0) {
                                        if (SecureStorage.getLocaleValue(
                                                instance
                                            ).equals(StringDecryptor.decrypt(-20036557725983L))
                                        ) {
                                            try {

                                                val intent = Intent(
                                                    StringDecryptor.decrypt(-20049442627871L),
                                                    Uri.parse(
                                                        StringDecryptor.decrypt(-20264190992671L) +
                                                                this@MainActivity.getPackageName()
                                                    )
                                                )
                                                startActivity(intent)
                                            } catch (unused: Exception) {
                                            }
                                        }
                                    }
                                }
                            }
                        ),
                        -111,
                        null
                    )
                builder.show()
                try {
                    val eventParams = HashMap<String, String>()
                    eventParams.put(
                        StringDecryptor.decrypt(-11704321171743L),
                        StringDecryptor.decrypt(-11725796008223L)
                    )
                } catch (unused3: Exception) {
                }
            }
        }
        // Can show in the same launch as the dialog above. For example, launchCount 2 on API 29
        // satisfies 2 % 2 = 0 there and also matches here when the locale value differs, so two
        // dialogs are stacked.
        if ((launchCount == 3.toLong() || launchCount == 2.toLong())
            && !SecureStorage.getLocaleValue(this)
                .equals(StringDecryptor.decrypt(-11734385942815L))
        ) {
            if (!Settings.canDrawOverlays(this) && Build.VERSION.SDK_INT >= 29) {

                val builder =
                    DialogBuilder(
                        this,
                        StringDecryptor.decrypt(-11747270844703L),
                        StringDecryptor.decrypt(-11828875223327L),
                        false,
                        DialogButton(
                            StringDecryptor.decrypt(-12498890121503L),
                            -111, object : CustomDialog.Listener {
                                override fun onClick(dialogView: DialogView?, i: Int) {
                                    (dialogView as CustomDialog).dismiss()
                                    try {
                                        val intent = Intent(
                                            StringDecryptor.decrypt(-21973587976479L),
                                            Uri.parse(
                                                StringDecryptor.decrypt(-22188336341279L) +
                                                        this@MainActivity.getPackageName()
                                            )
                                        )
                                        startActivity(intent)
                                        val sharedPreferences =
                                            AndroidApp.scheduler
                                                .getApp().getSharedPreferences(
                                                    StringDecryptor.decrypt(-22226991046943L),
                                                    Context.MODE_PRIVATE
                                                )
                                        sharedPreferences
                                            .edit().putBoolean(
                                                StringDecryptor.decrypt(-22291415556383L),
                                                true
                                            ).apply()
                                        sharedPreferences.edit()
                                            .putBoolean(
                                                StringDecryptor.decrypt(-22347250131231L),
                                                true
                                            ).commit()
                                    } catch (unused: Exception) {
                                    }
                                }
                            }), DialogButton(
                            StringDecryptor.decrypt(-12571904565535L),
                            -111,
                            object : CustomDialog.Listener {
                                override fun onClick(dialogView: DialogView?, i: Int) {
                                    (dialogView as CustomDialog).dismiss()
                                }
                            }
                        ),
                        -111,
                        null
                    )
                builder.show()
                try {
                    val eventParams3 = HashMap<String, String>()
                    eventParams3.put(
                        StringDecryptor.decrypt(-12597674369311L),
                        StringDecryptor.decrypt(-12619149205791L)
                    )
                } catch (unused4: Exception) {
                }
            }
        }
        // Runs only until the flag has been set. The first launch that finds overlay permission
        // granted writes 1 to two keys, and later launches skip this block.
        if (overlayFlag == 0.toLong() && Settings.canDrawOverlays(this)) {
            try {
                val feedbackParams = java.util.HashMap<String?, String?>()
                feedbackParams.put(
                    StringDecryptor.decrypt(-12627739140383L),
                    StringDecryptor.decrypt(-12644919009567L)
                )
                sharedPreferences2.edit().putInt(
                    StringDecryptor.decrypt(-12653508944159L),
                    1
                ).apply()
                sharedPreferences2.edit().putInt(
                    StringDecryptor.decrypt(-12735113322783L),
                    1
                ).commit()
            } catch (_: Exception) {
            }
        }
        // About 34% of launches are considered for ads, and only when InterstitialAdManager
        // reports eligibility.
        val adThreshold = Random().nextInt(100)
        if (InterstitialAdManager.instance.isEligibleForAds()
            && adThreshold % 3 == 0
        ) {
            // nextInt(10) % 3 != 0 holds for 6 of the 10 values. In those cases loadInterstitialAd
            // runs twice in this launch, and in the rest it runs once.
            if (Random().nextInt(10) % 3 != 0) {
                InterstitialAdHelper.loadInterstitialAd(this)
            }
            InterstitialAdHelper.loadInterstitialAd(this)
        }
    }

    override fun onClick(v: View) {
    }

    /**
     * Restores the captured volume and clears the static reference, so translateAndSave stops
     * targeting this destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume, 0)
        instance = null
    }

    /**
     * setIntent makes the following onResume read the new intent's text extra rather than the one
     * that first launched the activity.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        instance = this
    }

    /**
     * Undoes the maximum volume set in onResume whenever the activity leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume, 0)
    }

    override fun onRequestPermissionsResult(
        i: Int,
        strArr: Array<String>,
        iArr: IntArray
    ) {
        // An empty result array (request interrupted) or a first result other than
        // PERMISSION_GRANTED (0) shows a long toast (1 is Toast.LENGTH_LONG). Other request codes
        // are ignored.
        if (i == 22 && (iArr.size <= 0 || iArr[0] != 0)) {
            InterstitialAdHelper.showToast(
                getApplicationContext(),
                "You can't use this app without accepting permission",
                1
            )
        }
    }

    override fun onResume() {
        super.onResume()
        instance = this

        // Reloads the language state on every resume, so changes made on other screens appear when
        // the user returns.
        LanguageSettings.state.refresh()

        LanguageSettings.state.fromLanguage = LanguageSettings.state.loadFromLanguage()
        LanguageSettings.state.toLanguage = LanguageSettings.state.loadToLanguage()
        // A null or placeholder value in the shared state is replaced by a fixed default. This
        // block changes only LanguageSettings.state, not the static code fields.
        if (LanguageSettings.state.fromLanguage == null ||
            LanguageSettings.state.fromLanguage
                .equals(StringDecryptor.decrypt(-14478870044959L))
        ) {
            LanguageSettings.state.fromLanguage =
                StringDecryptor.decrypt(-14500344881439L)
        }
        if (LanguageSettings.state.toLanguage == null || LanguageSettings.state.toLanguage
                .equals(StringDecryptor.decrypt(-14513229783327L))
        ) {
            LanguageSettings.state.toLanguage =
                StringDecryptor.decrypt(-14534704619807L)
        }


        // When falling back to the default code, this block also stores the default through
        // pendingFrom and save(). Later loads then return it instead of the placeholder.
        fromLanguageCode = LanguageSettings.state.loadFromLanguage()
        if (fromLanguageCode == null || fromLanguageCode
                .equals(StringDecryptor.decrypt(-14547589521695L))
        ) {
            fromLanguageCode =
                StringDecryptor.decrypt(-14569064358175L)
            LanguageSettings.state.pendingFrom = fromLanguageCode
            LanguageSettings.state.save()
        }

        toLanguageCode = LanguageSettings.state.loadToLanguage()

        if (toLanguageCode == null || toLanguageCode
                .equals(StringDecryptor.decrypt(-14581949260063L))
        ) {
            toLanguageCode = StringDecryptor.decrypt(-14603424096543L)
            LanguageSettings.state.pendingTo = toLanguageCode
            LanguageSettings.state.save()

        }
        // Must come after both code fallbacks, so neither half of the pair is null.
        languagePair = String.format("%s-%s", toLanguageCode, fromLanguageCode)

        if (!InterstitialAdHelper.isNullOrEmpty(fromLanguageCode)) {
            // The literal string "null" maps to a label, and any other code is looked up in
            // LanguageNames.codeToName. An unknown code yields a null name.
            fromLanguageName =
                if (fromLanguageCode.equals("null")) "From Language" else LanguageNames.codeToName.get(
                    fromLanguageCode
                )

            try {
                // The from-language name is written to the fragment's mToBtn, and the to-language
                // name below is written to mFromBtn. Any failure, such as the adapter not being
                // set yet, is swallowed.
                val fragment =
                    instance!!.pagerAdapter.getItem(0) as TranslateFragment
                if (fragment.mToBtn != null) {
                    fragment.mToBtn!!.setText(fromLanguageName)
                }
            } catch (ignored: java.lang.Exception) {

            }
        }
        if (!InterstitialAdHelper.isNullOrEmpty(toLanguageCode)) {
            toLanguageName =
                if (toLanguageCode.equals("null")) "To Language" else LanguageNames.codeToName.get(
                    toLanguageCode
                )

            try {
                val fragment =
                    instance!!.pagerAdapter.getItem(0) as TranslateFragment
                if (fragment.mFromBtn != null) {
                    fragment.mFromBtn!!.setText(toLanguageName)
                }
            } catch (ignored: java.lang.Exception) {

            }
        }
        // Forces STREAM_MUSIC to its maximum while resumed, with flag 0 so no volume UI is shown.
        // onPause and onDestroy restore originalVolume.
        audioManager.setStreamVolume(
            AudioManager.STREAM_MUSIC,
            audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
            0
        )
        try {
            val stringExtra =
                getIntent().getCharSequenceExtra(StringDecryptor.decrypt(-14723683180831L))
                    .toString()
            if (stringExtra != null) {
                // Translates only text that differs from one fixed value and from lastQuery.
                // Resuming again with the same intent therefore sends no duplicate request.
                if (!stringExtra.equals(StringDecryptor.decrypt(-14869712068895L))
                    && !stringExtra.equals(lastQuery)
                ) {
                    val currentLangPair = languagePair
                    // Sends the text with the pair built above, a fixed origin and history type 1,
                    // then opens LoadDialogActivity from the application context. lastQuery is
                    // updated only after both calls return without throwing.
                    translateAndSave(
                        stringExtra, currentLangPair!!,
                        StringDecryptor.decrypt(-14874007036191L), 1
                    )
                    LoadDialogActivity.launch(
                        AndroidApp.scheduler.getApp(),
                        StringDecryptor.decrypt(-14878302003487L)
                    )
                    lastQuery = stringExtra
                }
            }
        } catch (unused4: Exception) {
        }
    }

    override fun onStart() {
        super.onStart()
        instance = this
    }

    /**
     * Records when the activity was last stopped, writing the same timestamp to two keys (apply
     * and commit). Failures are ignored.
     */
    override fun onStop() {
        super.onStop()
        try {
            val sharedPreferences = AndroidApp.scheduler.getApp().getSharedPreferences(
                StringDecryptor.decrypt(-14616308998431L),
                Context.MODE_PRIVATE
            )
            sharedPreferences.edit().putLong(
                StringDecryptor.decrypt(-14680733507871L),
                System.currentTimeMillis()
            ).apply()
            sharedPreferences.edit().putLong(
                StringDecryptor.decrypt(-14702208344351L),
                System.currentTimeMillis()
            ).commit()
        } catch (unused: Exception) {
        }
    }

    /**
     * Opens the navigation drawer from its start edge.
     */
    @OnClick
    fun menuclik() {
        mDrawer.openDrawer(Gravity.START)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
    }
}
