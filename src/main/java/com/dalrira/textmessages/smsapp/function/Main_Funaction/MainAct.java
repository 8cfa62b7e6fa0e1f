/*
 * Runs the app's main conversation list as the view half of a view/view-model pair. User input is
 * pushed into Rx subjects: search text, category chips, drawer items, toolbar menu, row swipes,
 * dialog buttons and permission answers. main_viewModel_sms subscribes to those subjects through
 * the MainView getters, then answers with a main_state_sms that render draws, and with direct
 * commands such as showDeleteDialogMain or requestDefaultSmsMain. onCreate has a required order:
 * it registers the result launchers, finds the views and wires every listener, and only then binds
 * the view model. Many statics are shared with other screens and helper classes, which call back
 * with this activity. mainact points at the live instance, and a static flag array keeps each
 * dialog kind to one at a time.
 */
package com.dalrira.textmessages.smsapp.function.Main_Funaction;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.role.RoleManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.provider.Telephony;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrira.textmessages.domain.manager_sms.PermissionManagerSms;
import com.dalrira.textmessages.domain.repository_sms.SyncRepositorySms;
import com.dalrira.textmessages.smsapp.Ads.Model.moredata_sms.MoreAppDataSms;
import com.dalrira.textmessages.smsapp.Ads.Utils_sms.AdsConstantSms;
import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.function.Settings_Funaction.SettingsAct;
import com.dalrira.textmessages.smsapp.Ui.ThemeAct.ThemeAct;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import calbetec.AppTheme;
import calbetec.BlockingDialog;
import calbetec.BooleanHolder;
import calbetec.ConversationAdapter;
import calbetec.DialogShowListener2;
import calbetec.DismissDispatcher;
import calbetec.MainActClickListener;
import calbetec.MainActInvoker;
import calbetec.MainActInvoker2;
import calbetec.MainActInvoker4;
import calbetec.MainActResultHandler;
import calbetec.MessageDispatchCallback;
import calbetec.Navigator;
import calbetec.PurchaseManager;
import calbetec.SwipeActionCallback;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;

/**
 * The conversation list: the app's main screen. It shows the Inbox or the Archived conversations
 * (one message category at a time), searches them, selects rows for the toolbar's actions, swipes
 * rows, opens the drawer's screens and asks for the SMS permissions and the default-SMS role.
 * main_viewModel_sms holds the state and the logic; this activity turns the user's input into the
 * MainView streams and carries out the view model's commands. Written from its callers: the view
 * contract MainView, the injected fields of MainAct_MembersInjector, and the statics that other
 * screens set or call (switchState_main, settingIntent, smsAppRequestPermissionTime,
 * contactPermissionGrant, handlerMain, the dialog flags, the ad loaders).
 */
public final class MainAct extends Hilt_MainAct implements MainView {

    // ---- set by the activity component (MainAct_MembersInjector / ActivityInjector.injectMainAct)
    public BlockingDialog blockingDialogMain;
    /**
     * Holds the subscriptions this screen starts: the swipe forwarding, the theme colour and the
     * selection flag. onDestroy clears it.
     */
    public CompositeDisposable disposablesMain;
    public Navigator navigatorMain;
    /**
     * Shown by messageList for the Inbox and Archived pages. render swaps in searchAdapterMain
     * while searching and swaps this one back in on the other pages.
     */
    public ConversationAdapter conversationsAdapterMain;
    public search_adapter_sms searchAdapterMain;
    /**
     * Its actionState is given the conversations adapter in onCreate, before any swipe can arrive.
     * Its swipes are forwarded to swipeSubject, and onDestroy disposes its own disposables.
     */
    public SwipeActionCallback itemTouchCallbackMain;
    /**
     * Read by onPermissionRequestResult to learn whether the app became the default SMS app after
     * the role request.
     */
    public PermissionManagerSms permissionManagerMain;

    // ---- statics that other screens read or write
    /** The shown main screen; the view model's toasts and the exit path use it. */
    public static MainAct mainact;
    /** LanguageAct: true when the language screen was opened from here (settings), not from the start. */
    public static boolean is_Lang_main;
    /** Set by the start routing when it opens this screen; saved as "run". */
    public static boolean switchState_main;
    /** The time the default-SMS role was last asked for (null: never). */
    public static Long smsAppRequestPermissionTime;
    /** True while the user is sent to a page outside the app (store, browser), so no app-open ad follows. */
    public static boolean settingIntent;
    /** Receives a message when the contacts permission is granted (the view model opens the composer then). */
    public static Handler contactPermissionGrant;
    /** True once the Archived page was opened: the premium offer may follow. */
    public static boolean purchaseDilaog;
    /** Set by the interstitial code while a full-screen ad is loaded or shown. */
    public static boolean loadGoogalIntersialAdd;
    /** True while the exit dialog is shown. */
    public static boolean exitDialogShowing;
    /** Set by the interstitial code when the premium sheet may be shown once. */
    public static boolean premiumeDialogOneTimeShow;
    /** The purchase screen tells this listener when the subscription changed. */
    public static FragmentRefreshListener fragmentRefreshListenerSubscription;
    /** A handler registered by another screen (ThemeAct) that this screen messages when the premium sheet may show. */
    public static Handler handlerdata;
    /** True when another screen hid its ads: the banner here is hidden too. */
    public static boolean adsGone;
    /** True after the overlay permission was granted from the settings screen. */
    public static boolean overalyGrant;
    /** True while ContactsAct was opened from here. */
    public static boolean contactActIntent;
    /**
     * Only the static accessors and the Companion read or write this flag; nothing else in this
     * class uses it.
     */
    private static boolean rcvDialogShowing;
    private static boolean renameDialogShowing;
    /**
     * The main screen's dialogs, by kind (the ids DialogShowListener2 and DismissDispatcher give
     * them): each kind is shown at most once at a time.
     */
    public static final int DIALOG_MAIN_SETTINGS = 2;
    /**
     * Each DIALOG_ value up to 13 indexes dialogShowing, which has slots 0 to 13, so a new kind
     * stored there must stay below 14.
     */
    public static final int DIALOG_NOTIFICATION_PERMISSION = 3;
    public static final int DIALOG_DELETE = 4;
    public static final int DIALOG_READ_SMS_SETTINGS = 5;
    public static final int DIALOG_CONTACT_SETTINGS = 6;
    public static final int DIALOG_CONTACT_PERMISSION = 7;
    public static final int DIALOG_NOTIFICATION_SETTINGS = 8;
    public static final int DIALOG_READ_PHONE_SETTINGS = 9;
    public static final int DIALOG_MAIN_PERMISSION = 10;
    public static final int DIALOG_PHONE_CALL_PERMISSION = 11;
    public static final int DIALOG_OVERLAY_PERMISSION = 12;
    public static final int DIALOG_READ_SMS_PERMISSION = 13;
    /** The rename dialog's kind: DialogShowListener2 and DismissDispatcher set the rename flag for it. */
    public static final int DIALOG_RENAME = 25;
    /**
     * One flag per dialog kind. dialogShown sets it and dialogDismissed clears it, and the show
     * methods check it first, so a second request while that kind is up is dropped. The array is
     * static, so the flags outlive an activity instance.
     */
    private static final boolean[] dialogShowing = new boolean[14];
    /**
     * Set by onCreate with MessageDispatchCallback, or built by getHandlerMain when another screen
     * asks before any onCreate ran. It is static so other screens can post to the live screen.
     */
    private static Handler handlerMain;

    /**
     * The single Companion instance, so Kotlin-style callers can write MainAct.Companion.x and
     * reach the static members.
     */
    public static final Companion Companion = new Companion();

    /** Told by PurchaseActivity when the subscription state changed. */
    public interface FragmentRefreshListener {
        /**
         * purchased carries the new subscription state. The listener here re-reads PurchaseManager
         * itself instead of trusting the argument.
         */
        void onRefreshSubscription(boolean purchased);
    }

    /** The Kotlin-style accessors that Java callers use as MainAct.Companion.… */
    public static final class Companion {
        /**
         * The private constructor leaves the static Companion field as the only instance.
         */
        private Companion() {
        }

        public Handler getHandlerMain() {
            return MainAct.getHandlerMain();
        }

        public void setRcvDialogShowing(boolean showing) {
            MainAct.setRcvDialogShowing(showing);
        }

        public boolean isRcvDialogShowing() {
            return MainAct.isRcvDialogShowing();
        }

        public void setRenameDialogShowing(boolean showing) {
            MainAct.setRenameDialogShowing(showing);
        }

        /**
         * Reads the static field directly, while the matching setter goes through
         * MainAct.setOveralyGrant.
         */
        public boolean getOveralyGrant() {
            return overalyGrant;
        }

        public void setOveralyGrant(boolean grant) {
            MainAct.setOveralyGrant(grant);
        }

        public boolean getContactActIntent() {
            return contactActIntent;
        }

        public boolean getPremiumeDialogOneTimeShow() {
            return premiumeDialogOneTimeShow;
        }

        public void setPremiumeDialogOneTimeShow(boolean show) {
            premiumeDialogOneTimeShow = show;
        }
    }

    // ---- the MainView streams
    private final Subject<Intent> onNewIntentSubject = PublishSubject.create();
    /**
     * The only BehaviorSubject: a late subscriber still gets the last resume state. Pushing true
     * into it is also how this screen asks the view model to check the permissions again, as in
     * onPermissionRequestResult, requestOpenSettingResult, handleCreateMessageNine and
     * onStartAction.
     */
    private final Subject<Boolean> activityResumedSubject = BehaviorSubject.create();
    /**
     * Receives the whole field text after every edit, including the empty text that
     * clearSearchMain sets.
     */
    private final Subject<CharSequence> queryChangedSubject = PublishSubject.create();
    private final Subject<Unit> composeSubject = PublishSubject.create();
    private final Subject<Boolean> drawerOpenSubject = PublishSubject.create();
    private final Subject<NavItemMain> navigationSubject = PublishSubject.create();
    private final Subject<Integer> optionsItemSubject = PublishSubject.create();
    private final Subject<Unit> homeSubject = PublishSubject.create();
    /**
     * Fed only by onDeleteDialogConfirm, and only with a non-empty list of conversation ids.
     */
    private final Subject<List<Long>> confirmDeleteSubject = PublishSubject.create();
    private final Subject<Unit> snackbarButtonSubject = PublishSubject.create();
    private final Subject<Unit> scrollToTopSubject = PublishSubject.create();
    /**
     * Forwards the swipe callback's pairs unchanged; what the Integer holds is decided by
     * SwipeActionCallback.
     */
    private final Subject<Pair<Long, Integer>> swipeSubject = PublishSubject.create();
    private final Subject<Unit> undoArchiveSubject = PublishSubject.create();
    private final Subject<Unit> openSettingSubject = PublishSubject.create();
    private final Subject<MessageCategoryMain> messageCategorySubject = PublishSubject.create();
    /**
     * Fed by the rename dialog's positive button with the trimmed input text.
     */
    private final Subject<String> renameConversationSubject = PublishSubject.create();
    private final Subject<Unit> openSettingsDialogSubject = PublishSubject.create();
    private final Subject<Unit> openPermissionNeededDialogSubject = PublishSubject.create();

    // ---- views
    private EditText searchField;
    private ImageView settingsIcon;
    private ProgressBar syncingProgress;
    private View permissionBanner;
    private TextView permissionText;
    private TextView permissionButton;
    private LinearLayout categoryBar;
    private FrameLayout bannerFrame;
    private ShimmerFrameLayout bannerShimmer;
    private View archivedLayout;

    // ---- views and values, looked up on first use (MainActInvoker2, MainActInvoker4)
    private final Lazy<DrawerLayout> drawerLayout = LazyKt.lazy(new MainActInvoker2(this, 2));
    private final Lazy<RecyclerView> messageList = LazyKt.lazy(new MainActInvoker2(this, 4));
    private final Lazy<TextView> emptyText = LazyKt.lazy(new MainActInvoker2(this, 5));
    private final Lazy<View> composeButton = LazyKt.lazy(new MainActInvoker2(this, 6));
    private final Lazy<View> inboxLayout = LazyKt.lazy(new MainActInvoker2(this, 16));
    private final Lazy<View> scheduledLayout = LazyKt.lazy(new MainActInvoker2(this, 19));
    private final Lazy<View> purchaseLayout = LazyKt.lazy(new MainActInvoker2(this, 20));
    private final Lazy<View> blockingLayout = LazyKt.lazy(new MainActInvoker2(this, 22));
    private final Lazy<View> backupLayout = LazyKt.lazy(new MainActInvoker2(this, 23));
    private final Lazy<Toolbar> toolbar = LazyKt.lazy(new MainActInvoker2(this, 24));
    private final Lazy<View> privacyPolicyLayout = LazyKt.lazy(new MainActInvoker2(this, 25));
    private final Lazy<View> shareAppLayout = LazyKt.lazy(new MainActInvoker2(this, 26));
    private final Lazy<View> rateUsLayout = LazyKt.lazy(new MainActInvoker2(this, 27));
    private final Lazy<TextView> toolbarTitle = LazyKt.lazy(new MainActInvoker4(this, 4));
    private final Lazy<ImageView> searchIcon = LazyKt.lazy(new MainActInvoker4(this, 5));
    /**
     * One helper for the life of the activity; onCreate attaches it to messageList.
     */
    private final Lazy<ItemTouchHelper> itemTouchHelper = LazyKt.lazy(new MainActInvoker4(this, 2));
    /**
     * Built once and reused by every render, so a new progress value restarts the same animator
     * instead of stacking animators.
     */
    private final Lazy<ObjectAnimator> progressAnimator = LazyKt.lazy(new MainActInvoker4(this, 3));
    private final Lazy<Observable<MessageCategoryMain>> messageCategories = LazyKt.lazy(new MainActInvoker4(this, 0));

    /**
     * ViewModelProvider keeps the same view model across configuration changes, so each new
     * activity instance calls bindView on it again.
     */
    private main_viewModel_sms viewModel;
    /**
     * The last state render drew, or null before the first one. updateMenu reads it because the
     * menu callbacks come apart from render. render compares it with the new state to decide
     * whether to scroll to the top.
     */
    private main_state_sms lastState;
    /**
     * The most recent dialog this screen built. dialogDismissed nulls it only when the dismissed
     * dialog is this one, so a newer dialog's reference survives.
     */
    private AlertDialog shownDialog;
    /** The conversations the delete dialog asks about. */
    private List<Long> pendingDelete;

    /**
     * The launchers are registered in onCreate, before the activity starts, as the Activity Result
     * API requires. Each answer goes to the MainActResultHandler built with the matching index.
     */
    private ActivityResultLauncher<Intent> defaultSmsLauncher;
    private ActivityResultLauncher<String[]> permissionsLauncher;
    private ActivityResultLauncher<Intent> overlayLauncher;
    private ActivityResultLauncher<Intent> openSettingLauncher;
    /**
     * Its result callback is empty. A finished download is picked up again on resume through
     * resolveResumeUpdateRequest.
     */
    private ActivityResultLauncher<androidx.activity.result.IntentSenderRequest> appUpdateLauncher;
    /**
     * Null until checkForAppUpdate first runs, and reset to null if creating or querying it threw.
     * onResume re-checks only while it exists.
     */
    private AppUpdateManager appUpdateManager;
    /** Told by the purchase screen when the subscription changed: the banner and the premium item follow it. */
    private final FragmentRefreshListener refreshListener = purchased -> {
        // The drawer's premium item follows the live purchase state; a subscriber no longer sees
        // it.
        purchaseLayout.getValue().setVisibility(PurchaseManager.getInstance().isPurchased() ? View.GONE : View.VISIBLE);
        refreshAdView(this);
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The injected fields (adapters, callbacks, disposablesMain, navigatorMain) are used
        // further down, so they must be set by the time this returns.
        super.onCreate(savedInstanceState);
        // Set early, so static callbacks that fire during setup already find this instance.
        mainact = this;
        setContentView(R.layout.activity_main);

        defaultSmsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new MainActResultHandler(this, 0));
        permissionsLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                new MainActResultHandler(this, 1));
        overlayLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new MainActResultHandler(this, 2));
        openSettingLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new MainActResultHandler(this, 3));
        // The flexible update flow needs a launcher. Its answer is not used, because the download
        // state is read again on resume.
        appUpdateLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(),
                result -> { });

        // Must precede every listener below, since they use the fields it sets.
        findViews();
        // Replaced on each onCreate, so messages posted to handlerMain reach the newest instance.
        handlerMain = new Handler(Looper.getMainLooper(), new MessageDispatchCallback(this, 2));

        // The toolbar has its own title view (toolbarTitle), so the action bar's title is hidden.
        // The action bar can be null when none is set.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        toolbar.getValue().setNavigationIcon(R.drawable.ic_menu_main);
        toolbar.getValue().setNavigationOnClickListener(view -> onToolbarNavClick(this, view));
        // Tapping the title asks the view model to scroll the list to the top.
        toolbarTitle.getValue().setOnClickListener(view -> scrollToTopSubject.onNext(Unit.INSTANCE));

        messageList.getValue().setLayoutManager(new LinearLayoutManager(this));
        messageList.getValue().setAdapter(conversationsAdapterMain);
        // The adapter shows emptyText while it has no rows. render and handleResumeMessage also
        // set that view's visibility.
        conversationsAdapterMain.setEmptyStateView(emptyText.getValue());
        itemTouchHelper.getValue().attachToRecyclerView(messageList.getValue());
        itemTouchCallbackMain.actionState = conversationsAdapterMain;
        // Added to disposablesMain, so onDestroy ends the forwarding along with the other
        // subscriptions.
        disposablesMain.add(itemTouchCallbackMain.getSwipes().subscribe(swipe -> swipeSubject.onNext(swipe)));

        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit sends the full text, so the view model sees the current query rather
                // than the change.
                queryChangedSubject.onNext(s.toString());
            }
        });
        // The icon only focuses the field and opens the keyboard; the query itself comes from the
        // TextWatcher. The input service can be null, hence the check.
        searchIcon.getValue().setOnClickListener(view -> {
            searchField.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(searchField, 0);
            }
        });
        settingsIcon.setOnClickListener(view -> navigatorMain.startActivity(new Intent(this, SettingsAct.class)));
        composeButton.getValue().setOnClickListener(view -> composeSubject.onNext(Unit.INSTANCE));
        permissionButton.setOnClickListener(view -> snackbarButtonSubject.onNext(Unit.INSTANCE));

        // Each chip is tagged with its category. render compares the tag by identity with the
        // state's selected category to mark the chosen chip, which works because the categories
        // are enum constants.
        bindCategory(R.id.category_all, toMessageCategoryEntry(Unit.INSTANCE));
        bindCategory(R.id.category_unread, mapMessageCategoryVia6(Unit.INSTANCE));
        bindCategory(R.id.category_personal, blockingMessageCategory(Unit.INSTANCE));
        bindCategory(R.id.category_groups, createMessageCategoryItem(Unit.INSTANCE));
        bindCategory(R.id.category_otps, mapMessageCategoryVia10(Unit.INSTANCE));
        bindCategory(R.id.category_transactions, findMessageCategoryIntentMain(Unit.INSTANCE));
        bindCategory(R.id.category_offers, messageCategoryArchived(Unit.INSTANCE));

        // Each drawer row emits a fixed NavItemMain; the view model decides what opening that item
        // means.
        bindNavItem(inboxLayout.getValue(), toNavItem(Unit.INSTANCE));
        bindNavItem(archivedLayout, mapNavItemVia0(Unit.INSTANCE));
        bindNavItem(scheduledLayout.getValue(), mapNavItemVia2(Unit.INSTANCE));
        bindNavItem(blockingLayout.getValue(), mapNavItemVia4(Unit.INSTANCE));
        bindNavItem(backupLayout.getValue(), mapNavItemVia6(Unit.INSTANCE));
        bindNavItem(purchaseLayout.getValue(), mapNavItemVia10(Unit.INSTANCE));
        bindNavItem(privacyPolicyLayout.getValue(), createNavigationItem(Unit.INSTANCE));
        shareAppLayout.getValue().setOnClickListener(view -> shareApp());
        rateUsLayout.getValue().setOnClickListener(view -> openStorePage());
        findViewById(R.id.themeLayout).setOnClickListener(view -> navigatorMain.startActivity(new Intent(this, ThemeAct.class)));
        purchaseLayout.getValue().setVisibility(PurchaseManager.getInstance().isPurchased() ? View.GONE : View.VISIBLE);

        // One invoker serves both drawer events, so opening and closing both reach the view model
        // as a boolean.
        MainActInvoker drawerOpen = new MainActInvoker(this, 3);
        drawerLayout.getValue().addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                drawerOpen.invoke(true);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                drawerOpen.invoke(false);
            }
        });

        // The callback is enabled, so system back never finishes the activity by itself. It sends
        // BACK, and the view model answers with a state whose exit flag makes render call finish.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                navigationSubject.onNext(NavItemMain.BACK);
            }
        });

        // Bound only after every subject, view and listener above exists, since bindView
        // subscribes to the MainView streams at once.
        viewModel = new ViewModelProvider(this).get(main_viewModel_sms.class);
        viewModel.bindView(this);
        disposablesMain.add(appColors.themeObservable(null).subscribe(new MainActInvoker(this, 2)::invoke));
        // Maps the adapter's selection to "any row selected", which hides or shows the compose
        // button.
        disposablesMain.add(conversationsAdapterMain.selectionSubject
                .map(selection -> !selection.isEmpty()).subscribe(new MainActInvoker(this, 1)::invoke));
        // false marks the check made at creation. onResume passes true to look for a finished
        // download instead.
        checkForAppUpdate(false);
        // A later onCreate of another instance replaces this, and onDestroy clears it only while
        // it is still this one.
        fragmentRefreshListenerSubscription = refreshListener;

        // The banner loads only for non-subscribers while no other screen has hidden its ads;
        // otherwise the frame and its shimmer stay hidden.
        if (!PurchaseManager.getInstance().isPurchased() && !adsGone) {
            googleNativeBannerAd(this, getString(R.string.main_native_banner_id), bannerFrame, bannerShimmer);
        } else {
            bannerFrame.setVisibility(View.GONE);
            bannerShimmer.setVisibility(View.GONE);
        }
        // Emitted last because subjects drop what no one listens to: the view model subscribed in
        // bindView above, so it receives the starting intent.
        onNewIntentSubject.onNext(getIntent());
    }

    private void findViews() {
        searchField = findViewById(R.id.searchField);
        settingsIcon = findViewById(R.id.settingsIcon);
        syncingProgress = findViewById(R.id.syncingProgress);
        permissionBanner = findViewById(R.id.permissionBanner);
        permissionText = findViewById(R.id.permissionText);
        permissionButton = findViewById(R.id.permissionButton);
        categoryBar = findViewById(R.id.categoryBar);
        bannerFrame = findViewById(R.id.bannerFrame);
        bannerShimmer = findViewById(R.id.bannerShimmer);
        archivedLayout = findViewById(R.id.archivedLayout);
    }

    /**
     * The tag is set before the listener, so render can find the chip's category by walking
     * categoryBar's children.
     */
    private void bindCategory(int id, MessageCategoryMain category) {
        View chip = findViewById(id);
        chip.setTag(category);
        chip.setOnClickListener(view -> messageCategorySubject.onNext(category));
    }

    private void bindNavItem(View item, NavItemMain navItem) {
        item.setOnClickListener(view -> navigationSubject.onNext(navItem));
    }

    /**
     * RxJava subjects reject null values, so a null intent is not forwarded.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            onNewIntentSubject.onNext(intent);
        }
    }

    /**
     * onResume may follow another instance's onCreate, so mainact is set again. settingIntent ends
     * here because the user is back in the app.
     */
    @Override
    public void onResume() {
        super.onResume();
        mainact = this;
        activityResumedSubject.onNext(true);
        settingIntent = false;
        // Skipped when the first check failed or never ran. Otherwise the resumed check installs
        // an update that finished downloading.
        if (appUpdateManager != null) {
            checkForAppUpdate(true);
        }
    }

    /**
     * The view model learns the screen is in the background through the same stream that re-checks
     * the permissions on true.
     */
    @Override
    public void onPause() {
        super.onPause();
        activityResumedSubject.onNext(false);
    }

    /**
     * A dialog still shown when the window goes away would leak the window, so it is dismissed
     * first.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (shownDialog != null) {
            shownDialog.dismiss();
        }
        // clear, not dispose, ends the subscriptions but leaves the container usable.
        if (disposablesMain != null) {
            disposablesMain.clear();
        }
        itemTouchCallbackMain.disposables.dispose();
        // The identity checks keep this instance from wiping references that a newer instance has
        // already set.
        if (mainact == this) {
            mainact = null;
        }
        if (fragmentRefreshListenerSubscription == refreshListener) {
            fragmentRefreshListenerSubscription = null;
        }
    }

    // ---- the toolbar's selection menu

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu starts with the visibility that fits the current state; render's
        // invalidateOptionsMenu later leads to onPrepareOptionsMenu.
        getMenuInflater().inflate(R.menu.main, menu);
        updateMenu(menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        updateMenu(menu);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item goes to the view model by its id, and returning true marks the click as
        // handled here.
        optionsItemSubject.onNext(item.getItemId());
        return true;
    }

    /** Shows the actions that fit the current page and selection; with nothing selected the menu is empty. */
    private void updateMenu(Menu menu) {
        // Example: the Archived page with one row selected, markPinned true and markRead false
        // shows unarchive, delete, pin, unread, block and rename. It hides archive, unpin and
        // read, and hides add when addContact is false. A search page or no state gives 0
        // selected, so every action is hidden.
        MainPage page = lastState == null ? null : lastState.getPageMain();
        int selected = 0;
        boolean addContact = false;
        boolean markPinned = true;
        boolean markRead = false;
        boolean archived = false;
        if (page instanceof Inbox) {
            Inbox inbox = (Inbox) page;
            selected = inbox.getSelectedMain();
            addContact = inbox.getAddContactMain();
            markPinned = inbox.getMarkPinnedMain();
            markRead = inbox.getMarkReadMain();
        } else if (page instanceof Archived) {
            Archived a = (Archived) page;
            selected = a.getSelectedMain();
            addContact = a.getAddContactMain();
            markPinned = a.getMarkPinnedMain();
            markRead = a.getMarkReadMain();
            archived = true;
        }
        boolean any = selected > 0;
        setVisible(menu, R.id.archive, any && !archived);
        setVisible(menu, R.id.unarchive, any && archived);
        setVisible(menu, R.id.delete, any);
        setVisible(menu, R.id.add, any && addContact);
        setVisible(menu, R.id.pin, any && markPinned);
        setVisible(menu, R.id.unpin, any && !markPinned);
        setVisible(menu, R.id.read, any && markRead);
        setVisible(menu, R.id.unread, any && !markRead);
        setVisible(menu, R.id.block, any);
        setVisible(menu, R.id.rename, selected == 1);
    }

    /**
     * findItem returns null for ids missing from the inflated menu; those are skipped.
     */
    private static void setVisible(Menu menu, int id, boolean visible) {
        MenuItem item = menu.findItem(id);
        if (item != null) {
            item.setVisible(visible);
        }
    }

    // ---- rendering the state

    @Override
    public void render(Object stateObject) {
        // previous is kept before lastState is overwritten, because the scroll check at the end
        // compares the two pages.
        main_state_sms state = (main_state_sms) stateObject;
        main_state_sms previous = lastState;
        lastState = state;
        // Exit wins over drawing. The state is already stored, so a menu callback after finish
        // still finds it.
        if (state.getExitMain()) {
            finish();
            return;
        }

        MainPage page = state.getPageMain();
        int selected = 0;
        if (page instanceof Inbox) {
            Inbox inbox = (Inbox) page;
            selected = inbox.getSelectedMain();
            showConversations(inbox.getDataMain());
            // Example: 3 selected rows show main_selected formatted with 3 instead of the page
            // title.
            toolbarTitle.getValue().setText(selected > 0 ? getString(R.string.main_selected, selected) : getString(R.string.main_title_inbox));
            emptyText.getValue().setText(R.string.main_empty_inbox);
        } else if (page instanceof Archived) {
            Archived archived = (Archived) page;
            selected = archived.getSelectedMain();
            showConversations(archived.getDataMain());
            toolbarTitle.getValue().setText(selected > 0 ? getString(R.string.main_selected, selected) : getString(R.string.main_title_archived));
            emptyText.getValue().setText(R.string.main_empty_archived);
        } else if (page instanceof Searching) {
            // A search page sets no selection, so selected stays 0. The back icon then comes from
            // the Searching check, not from a selection.
            Searching searching = (Searching) page;
            // The adapter is swapped only when it differs, since setting the same adapter again
            // would reset the list on every render.
            if (messageList.getValue().getAdapter() != searchAdapterMain) {
                messageList.getValue().setAdapter(searchAdapterMain);
            }
            List<com.dalrira.textmessages.domain.model_sms.SearchResult> results = searching.getDataMain();
            // Null results mean no result list yet. The adapter gets an empty list, and the empty
            // text shows only for a finished, non-null, empty search.
            searchAdapterMain.setData(results == null ? new ArrayList<>() : results);
            toolbarTitle.getValue().setText(R.string.main_title_search);
            emptyText.getValue().setText(R.string.main_empty_search);
            emptyText.getValue().setVisibility(!searching.getLoadingMain() && results != null && results.isEmpty() ? View.VISIBLE : View.GONE);
        }
        toolbar.getValue().setNavigationIcon(selected > 0 || page instanceof Searching ? R.drawable.ic_back_main : R.drawable.ic_menu_main);
        composeButton.getValue().setVisibility(selected > 0 || page instanceof Archived ? View.GONE : View.VISIBLE);
        // The chips filter the Inbox only, and they hide while rows are selected so the bar does
        // not compete with the selection actions.
        categoryBar.setVisibility(page instanceof Inbox && selected == 0 ? View.VISIBLE : View.GONE);
        // lastState is already set, so the onPrepareOptionsMenu this triggers reads the new page
        // and selection.
        invalidateOptionsMenu();

        for (int i = 0; i < categoryBar.getChildCount(); i++) {
            View chip = categoryBar.getChildAt(i);
            chip.setSelected(chip.getTag() == state.getSelected_categoryMain());
        }
        inboxLayout.getValue().setSelected(page instanceof Inbox);
        archivedLayout.setSelected(page instanceof Archived);

        SyncRepositorySms.SyncProgress syncing = state.getSyncingMain();
        if (syncing instanceof SyncRepositorySms.SyncProgress.Running) {
            SyncRepositorySms.SyncProgress.Running running = (SyncRepositorySms.SyncProgress.Running) syncing;
            syncingProgress.setVisibility(View.VISIBLE);
            syncingProgress.setMax(running.getMax());
            ObjectAnimator animator = progressAnimator.getValue();
            // Example: a bar at 20 moving to 50 animates from 20 to 50 over a second, slowing
            // toward the end (see getProgressAnimator). The max is set first, so the target lies
            // in range.
            animator.setIntValues(syncingProgress.getProgress(), running.getProgress());
            animator.start();
            syncingProgress.setIndeterminate(running.getIndeterminate());
        } else {
            syncingProgress.setVisibility(View.GONE);
        }

        // The first missing item in the view model's order: default role, SMS, contacts, notifications.
        if (!state.getDefaultSmsMain()) {
            // Only the first missing item gets the banner. Once the default role is granted, the
            // banner moves on to the SMS permission, and so on down the list.
            showPermissionBanner(R.string.main_default_sms_message, R.string.main_default_sms_button);
        } else if (!state.getSms_permissionMain()) {
            showPermissionBanner(R.string.main_sms_permission_message, R.string.main_permission_button);
        } else if (!state.getContact_permissionMain()) {
            showPermissionBanner(R.string.main_contacts_permission_message, R.string.main_permission_button);
        } else if (!state.getNotification_permission_sms()) {
            showPermissionBanner(R.string.main_notification_permission_message, R.string.main_permission_button);
        } else {
            permissionBanner.setVisibility(View.GONE);
        }

        // The drawer moves only when it disagrees with the state. An open made by hand also
        // reports true through drawerOpenSubject, so it does not loop.
        boolean drawerShown = drawerLayout.getValue().isDrawerOpen(GravityCompat.START);
        if (state.getDrawer_OpenMain() && !drawerShown) {
            drawerLayout.getValue().openDrawer(GravityCompat.START);
        } else if (!state.getDrawer_OpenMain() && drawerShown) {
            drawerLayout.getValue().closeDrawer(GravityCompat.START);
        }
        // Example: going from Inbox to Archived scrolls to the top, while entering search does
        // not, and the first render (previous null) does not either.
        if (previous != null && previous.getPageMain().getClass() != page.getClass() && !(page instanceof Searching)) {
            messageList.getValue().scrollToPosition(0);
        }
    }

    /**
     * Called by render for the Inbox and Archived pages, putting the conversations adapter back
     * after a search.
     */
    private void showConversations(io.realm.RealmResults<?> data) {
        if (messageList.getValue().getAdapter() != conversationsAdapterMain) {
            messageList.getValue().setAdapter(conversationsAdapterMain);
        }
        conversationsAdapterMain.updateData(data);
        // A Realm query that has not finished loading is also empty. isLoaded keeps the empty text
        // from flashing before the data arrives.
        emptyText.getValue().setVisibility(data != null && data.isLoaded() && data.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void showPermissionBanner(int message, int button) {
        permissionBanner.setVisibility(View.VISIBLE);
        permissionText.setText(message);
        permissionButton.setText(button);
    }

    // ---- MainView streams

    @Override
    public Observable<Intent> getOnNewIntentIntentMain() {
        return onNewIntentSubject;
    }

    @Override
    public Observable<Boolean> getActivityResumedIntentMain() {
        return activityResumedSubject;
    }

    @Override
    public Observable<CharSequence> getQueryChangedIntentMain() {
        return queryChangedSubject;
    }

    @Override
    public Observable<Unit> getComposeIntentMain() {
        return composeSubject;
    }

    @Override
    public Observable<Boolean> getDrawerOpenIntentMain() {
        return drawerOpenSubject;
    }

    @Override
    public Observable<NavItemMain> getNavigationIntentMain() {
        return navigationSubject;
    }

    @Override
    public Observable<Integer> getOptionsItemIntentMain() {
        return optionsItemSubject;
    }

    @Override
    public Observable<?> getHomeIntentMain() {
        return homeSubject;
    }

    @Override
    public Observable<List<Long>> getConversationsSelectedIntentMain() {
        // Uses the adapter's own selection subject, the same stream onCreate maps to the compose
        // button, so the view model sees each selection change as the adapter publishes it.
        return conversationsAdapterMain.selectionSubject;
    }

    @Override
    public Observable<List<Long>> getConfirmDeleteIntentMain() {
        return confirmDeleteSubject;
    }

    @Override
    public Observable<Unit> getSnackbarButtonIntentMain() {
        return snackbarButtonSubject;
    }

    @Override
    public Observable<Unit> getScrollToTopMain() {
        return scrollToTopSubject;
    }

    @Override
    public Observable<Pair<Long, Integer>> getSwipeConversationIntentMain() {
        return swipeSubject;
    }

    @Override
    public Observable<Unit> getUndoArchiveIntentMain() {
        return undoArchiveSubject;
    }

    @Override
    public Observable<Unit> getOpenSettingIntentMain() {
        return openSettingSubject;
    }

    @Override
    public Observable<MessageCategoryMain> getMessageCategoryIntentMain() {
        // Resolves the lazy on the view model's first call. The chips' clicks reach the view model
        // through it rather than through messageCategorySubject directly.
        return messageCategories.getValue();
    }

    @Override
    public Observable<String> getRenameConversationIntentMain() {
        return renameConversationSubject;
    }

    @Override
    public Observable<Unit> getOpenSettingsDialogMain() {
        return openSettingsDialogSubject;
    }

    @Override
    public Observable<Unit> getOpenPermissionNeededDialogMain() {
        return openPermissionNeededDialogSubject;
    }

    // ---- MainView commands

    @Override
    public void clearSelectionMain() {
        conversationsAdapterMain.clearSelection();
    }

    @Override
    public void showBlockingDialogMain(List<Long> conversations, boolean block) {
        blockingDialogMain.show(this, conversations, block);
    }

    @Override
    public void requestDefaultSmsMain() {
        // The time is recorded before the request, so other code can tell that the role was asked
        // for recently.
        setSmsAppRequestPermissionTime(System.currentTimeMillis());
        Intent intent;
        // The role API needs Android 10 or later; older versions use the change-default intent
        // naming this package.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            RoleManager roleManager = getSystemService(RoleManager.class);
            intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_SMS);
        } else {
            intent = new Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT)
                    .putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME, getPackageName());
        }
        // Leaving the app for the system dialog must not be taken as a return that shows an
        // app-open ad.
        settingIntent = true;
        defaultSmsLauncher.launch(intent);
    }

    @Override
    public void requestPermissionsMain() {
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.READ_SMS);
        permissions.add(Manifest.permission.SEND_SMS);
        permissions.add(Manifest.permission.RECEIVE_SMS);
        permissions.add(Manifest.permission.READ_CONTACTS);
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (API 33); earlier
        // versions do not get it in the request.
        if (Build.VERSION.SDK_INT >= 33) {
            permissions.add(Manifest.permission.POST_NOTIFICATIONS);
        }
        permissionsLauncher.launch(permissions.toArray(new String[0]));
    }

    @Override
    public void requestContactPermissionsMain() {
        permissionsLauncher.launch(new String[]{Manifest.permission.READ_CONTACTS});
    }

    @Override
    public void showArchivedSnackbarMain() {
        // The drawer layout is the snackbar's parent view. The undo action sends
        // undoArchiveSubject, and the view model restores the conversation.
        Snackbar.make(drawerLayout.getValue(), R.string.archived_conversation, Snackbar.LENGTH_LONG)
                .setAction(R.string.main_undo, view -> onUndoArchiveClick(this, view))
                .show();
    }

    @Override
    public void showDeleteDialogMain(List<Long> conversations) {
        // A second delete request while the dialog is up is dropped, and pendingDelete keeps the
        // list the open dialog asks about.
        if (dialogShowing[DIALOG_DELETE]) {
            return;
        }
        // count both picks the plural form and fills the text. For one conversation the quantity
        // string's "one" form gets 1.
        int count = conversations.size();
        // Stored because the positive button's handler takes the list from here, not from the
        // dialog.
        pendingDelete = conversations;
        shownDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.main_delete_title)
                .setMessage(getResources().getQuantityString(R.plurals.main_delete_message, count, count))
                .setPositiveButton(R.string.main_delete_button, (dialog, which) -> onDeleteDialogConfirm(this))
                .setNegativeButton(R.string.main_cancel, (dialog, which) -> dialog.dismiss())
                .setOnDismissListener(new DismissDispatcher(DIALOG_DELETE))
                .create();
        // The show listener sets the flag only once the dialog is really on screen;
        // DismissDispatcher clears it on any dismissal.
        shownDialog.setOnShowListener(new DialogShowListener2(DIALOG_DELETE));
        shownDialog.show();
    }

    @Override
    public void showPermissionNeededDialogMain() {
        showPermissionDialog(DIALOG_MAIN_PERMISSION, R.string.main_permission_needed, R.string.main_permission_button,
                new MainActClickListener(this, 2), new MainActClickListener(this, 0));
    }

    @Override
    public void showOpenSettingDialogMain() {
        showPermissionDialog(DIALOG_MAIN_SETTINGS, R.string.main_permission_settings, R.string.main_open_settings,
                view -> onOpenSettingsMainClick(this, view), new MainActClickListener(this, 0));
    }

    /** The dialog for one refused permission (the SMS ones go by READ_SMS): the "permission" one while Android will
     *  still ask, the "settings" one when it won't. False for a permission that has no dialog of its own. */
    private boolean showRefusedPermissionDialog(String permission, boolean settings) {
        // The refused SMS permissions arrive here as READ_SMS (see onRegularPermissionsResult), so
        // one case covers READ, SEND and RECEIVE. Any other permission returns false, and the
        // caller falls back to the general dialog.
        switch (permission) {
            case Manifest.permission.READ_SMS:
                if (settings) {
                    showPermissionDialog(DIALOG_READ_SMS_SETTINGS, R.string.main_sms_permission_settings, R.string.main_open_settings,
                            view -> onReadSmsSettingsButtonClick2(this, view), view -> onReadSmsSettingsButtonClick3(this, view));
                } else {
                    showPermissionDialog(DIALOG_READ_SMS_PERMISSION, R.string.main_sms_permission_message, R.string.main_permission_button,
                            new MainActClickListener(this, 8), new MainActClickListener(this, 9));
                }
                return true;
            case Manifest.permission.READ_CONTACTS:
                if (settings) {
                    showPermissionDialog(DIALOG_CONTACT_SETTINGS, R.string.main_contacts_permission_settings, R.string.main_open_settings,
                            view -> onContactSettingsButtonClick2(this, view), view -> onContactSettingsButtonClick3(this, view));
                } else {
                    showPermissionDialog(DIALOG_CONTACT_PERMISSION, R.string.main_contacts_permission_message, R.string.main_permission_button,
                            view -> onContactPermissionButtonClick2(this, view), view -> onContactPermissionButtonClick3(this, view));
                }
                return true;
            case Manifest.permission.POST_NOTIFICATIONS:
                if (settings) {
                    showPermissionDialog(DIALOG_NOTIFICATION_SETTINGS, R.string.main_notification_permission_settings, R.string.main_open_settings,
                            new MainActClickListener(this, 7), new MainActClickListener(this, 1));
                } else {
                    showPermissionDialog(DIALOG_NOTIFICATION_PERMISSION, R.string.main_notification_permission_message, R.string.main_permission_button,
                            view -> onNotificationPermissionButtonClick(this, view), view -> onNotificationPermissionClick(this, view));
                }
                return true;
            default:
                return false;
        }
    }

    /** A permission dialog of that kind, one at a time (DialogShowListener2 and DismissDispatcher keep its flag);
     *  its buttons run the handlers themselves, each closing it first. */
    private void showPermissionDialog(int kind, int message, int button, View.OnClickListener positive, View.OnClickListener negative) {
        // Example: a refused contacts permission asked about twice while its dialog is open shows
        // it once. The second call returns here with nothing built.
        if (dialogShowing[kind]) {
            return;
        }
        shownDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.main_permission_title)
                .setMessage(message)
                .setPositiveButton(button, null)
                .setNegativeButton(R.string.main_cancel, null)
                .setOnDismissListener(new DismissDispatcher(kind))
                .create();
        shownDialog.setOnShowListener(new DialogShowListener2(kind));
        shownDialog.show();
        // getButton returns null until the dialog is shown, so the listeners can only be attached
        // after show().
        shownDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(positive);
        shownDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(negative);
    }

    @Override
    public void showRenameDialogMain(String conversationName) {
        // The dialog builds its input field here, and the id gives the field's text a place in the
        // saved view state.
        EditText input = new EditText(this);
        input.setId(R.id.renameInput);
        input.setText(conversationName == null ? "" : conversationName);
        // The cursor goes to the end of the current name, so typing appends to it.
        input.setSelection(input.getText().length());
        shownDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.main_rename_title)
                .setView(input)
                .setPositiveButton(R.string.main_rename_button,
                        (dialog, which) -> new RenameSubjectOnNext(renameConversationSubject).invoke(input.getText().toString().trim()))
                .setNegativeButton(R.string.main_cancel, (dialog, which) -> dialog.dismiss())
                .setOnDismissListener(new DismissDispatcher(DIALOG_RENAME))
                .create();
        shownDialog.setOnShowListener(new DialogShowListener2(DIALOG_RENAME));
        shownDialog.show();
    }

    @Override
    public void clearSearchMain() {
        // setText("") runs the TextWatcher, so the view model receives an empty query too.
        searchField.setText("");
        searchField.clearFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(searchField.getWindowToken(), 0);
        }
    }

    @Override
    public void themeChangedMain() {
        // Views, lazies and colours are rebuilt by recreating the activity; the view model stays
        // and is bound again in the new onCreate.
        recreate();
    }

    @Override
    public void scrollToTopMain() {
        messageList.getValue().scrollToPosition(0);
    }

    /** Opens this app's page in the system settings, where denied permissions can be granted. */
    @Override
    public void openSettingIntentMain() {
        // The settings page is outside the app, so no app-open ad should follow the return. The
        // result comes back through requestOpenSettingResult, which re-checks the permissions.
        settingIntent = true;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", getPackageName(), null));
        openSettingLauncher.launch(intent);
    }

    // ---- drawer extras

    private void shareApp() {
        // The share chooser leaves the app, hence settingIntent. The drawer closes so the screen
        // is plain on return.
        settingIntent = true;
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getString(R.string.main_share_text,
                        "https://play.google.com/store/apps/details?id=" + getPackageName()));
        navigatorMain.startActivity(Intent.createChooser(send, getString(R.string.main_share)));
        drawerLayout.getValue().closeDrawer(GravityCompat.START);
    }

    private void openStorePage() {
        settingIntent = true;
        // If no app handles the market: link, the ActivityNotFoundException is answered with a
        // toast instead of a crash.
        try {
            navigatorMain.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + getPackageName())));
        } catch (android.content.ActivityNotFoundException e) {
            android.widget.Toast.makeText(this, R.string.no_browser_or_play_store_found, android.widget.Toast.LENGTH_SHORT).show();
        }
        drawerLayout.getValue().closeDrawer(GravityCompat.START);
    }

    // ---- results of the system requests

    /** The answer to the default-SMS role request. Each refusal is counted; the view model asks for
     *  the plain permissions instead once the count is 2. */
    public static void onPermissionRequestResult(MainAct act, ActivityResult result) {
        // The role is read from the system rather than from the result code, since the app may
        // hold the role even when the dialog did not return RESULT_OK.
        boolean isDefault = act.permissionManagerMain.isDefaultSms();
        if (!isDefault && result.getResultCode() != Activity.RESULT_OK) {
            Integer count = act.userPreferences.getDefaultCounterSms().get();
            // Example: the first refusal stores 1 (null counts as none), the second stores 2. At 2
            // the view model switches to the plain permission request.
            act.userPreferences.getDefaultCounterSms().set(count == null ? 1 : count + 1);
        }
        // Re-check in every case, so the banner and the state follow the new role.
        act.activityResumedSubject.onNext(true);
    }

    /** The answer to a runtime permission request: granted contacts open the waiting composer; a
     *  refusal asks again with an explanation, or, when Android won't ask again, offers the settings —
     *  in the refused permission's own dialog, or in the general one when several were refused. */
    public static void onRegularPermissionsResult(MainAct act, Map<String, Boolean> result) {
        boolean allGranted = true;
        boolean permanentlyDenied = false;
        Set<String> refused = new HashSet<>();
        // Example: READ_SMS, SEND_SMS and RECEIVE_SMS refused, with rationale still allowed. All
        // three fold into READ_SMS, refused holds one entry, permanentlyDenied stays false, and
        // the SMS permission dialog opens.
        for (Map.Entry<String, Boolean> entry : result.entrySet()) {
            if (!Boolean.TRUE.equals(entry.getValue())) {
                allGranted = false;
                refused.add(entry.getKey().endsWith("_SMS") ? Manifest.permission.READ_SMS : entry.getKey());
                // shouldShowRequestPermissionRationale returns false once the system will no
                // longer ask. A single such permission turns the whole answer into the settings
                // path.
                if (!act.shouldShowRequestPermissionRationale(entry.getKey())) {
                    permanentlyDenied = true;
                }
            }
        }
        // The waiting handler is sent one message and then dropped, so a later grant does not open
        // the composer a second time.
        if (Boolean.TRUE.equals(result.get(Manifest.permission.READ_CONTACTS)) && contactPermissionGrant != null) {
            contactPermissionGrant.sendEmptyMessage(0);
            contactPermissionGrant = null;
        }
        // Example: contacts and notifications refused together give refused size 2, so the general
        // dialog is used. CALL_PHONE alone returns false from showRefusedPermissionDialog and also
        // falls back to the general dialog.
        if (!allGranted && !(refused.size() == 1 && act.showRefusedPermissionDialog(refused.iterator().next(), permanentlyDenied))) {
            if (permanentlyDenied) {
                act.openSettingsDialogSubject.onNext(Unit.INSTANCE);
            } else {
                act.openPermissionNeededDialogSubject.onNext(Unit.INSTANCE);
            }
        }
        act.activityResumedSubject.onNext(true);
    }

    /** Back from the "draw over other apps" settings page. */
    public static void onScreenOverlayPermissionResult(MainAct act, ActivityResult result) {
        // Overlay permission as a setting exists from Android 6. Below that, or when still not
        // granted, the flag stays as it was.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(act)) {
            setOveralyGrant(true);
        }
    }

    /** Back from the app's settings page: the permissions are checked again. */
    public static void requestOpenSettingResult(MainAct act, ActivityResult result) {
        // Whatever the user changed in the settings page is only learned by checking the
        // permissions again.
        act.activityResumedSubject.onNext(true);
    }

    /** Opens the "draw over other apps" settings page for this app. */
    public static void runOverlayPermissionRequest(MainAct act) {
        // The overlay page lives outside the app, hence settingIntent; its answer goes to
        // onScreenOverlayPermissionResult.
        settingIntent = true;
        act.overlayLauncher.launch(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + act.getPackageName())));
    }

    // ---- clicks and dialog callbacks

    /** The toolbar.getValue()'s navigation button: back out of search or selection, or open the drawer. */
    public static void onToolbarNavClick(MainAct act, View view) {
        // The view model decides between leaving search, clearing the selection and opening the
        // drawer.
        act.homeSubject.onNext(Unit.INSTANCE);
    }

    /** The snackbar's undo after a swipe archived a conversation. */
    public static void onUndoArchiveClick(MainAct act, View view) {
        act.undoArchiveSubject.onNext(Unit.INSTANCE);
    }

    // ---- the dialogs' shown / dismissed callbacks, by kind (DialogShowListener2 / DismissDispatcher)

    private static void dialogShown(int kind) {
        dialogShowing[kind] = true;
    }

    private static void dialogDismissed(int kind, DialogInterface dialog) {
        // Only the flag of this kind is cleared. shownDialog is dropped only when it is the
        // dismissed dialog, so a newer dialog stays referenced.
        dialogShowing[kind] = false;
        if (mainact != null && mainact.shownDialog == dialog) {
            mainact.shownDialog = null;
        }
    }

    /** Whether a dialog of this kind is shown. */
    public static boolean isDialogShowing(int kind) {
        // kind must lie in 0 to 13; any other index throws ArrayIndexOutOfBoundsException.
        return dialogShowing[kind];
    }

    /**
     * Each pair below sets and then clears one kind's flag. Which one a method does is given by
     * the helper it calls, not by its name.
     */
    public static void onMainSettingsDialogDismissed(DialogInterface dialog) {
        dialogShown(DIALOG_MAIN_SETTINGS);
    }

    public static void onOpenSettingDialogMainDismiss(DialogInterface dialog) {
        dialogDismissed(DIALOG_MAIN_SETTINGS, dialog);
    }

    public static void onNotificationPermissionDialogCancel(DialogInterface dialog) {
        dialogShown(DIALOG_NOTIFICATION_PERMISSION);
    }

    public static void onNotificationPermissionDialogDismissed(DialogInterface dialog) {
        dialogDismissed(DIALOG_NOTIFICATION_PERMISSION, dialog);
    }

    public static void onDeleteDialogDismissed(DialogInterface dialog) {
        dialogShown(DIALOG_DELETE);
    }

    public static void onDeleteDialogDismiss(DialogInterface dialog) {
        dialogDismissed(DIALOG_DELETE, dialog);
    }

    public static void onReadSmsSettingsDialogDismissed(DialogInterface dialog) {
        dialogShown(DIALOG_READ_SMS_SETTINGS);
    }

    /**
     * Clears kind 5 (the SMS settings dialog's flag) and drops shownDialog if it is that dialog.
     */
    public static void onContactSettingsDialogCancel(DialogInterface dialog) {
        dialogDismissed(DIALOG_READ_SMS_SETTINGS, dialog);
    }

    public static void onContactSettingsDialogDismissed(DialogInterface dialog) {
        dialogShown(DIALOG_CONTACT_SETTINGS);
    }

    /**
     * Clears kind 6 (the contacts settings dialog's flag) and drops shownDialog if it is that
     * dialog.
     */
    public static void onReadSmsSettingsDialogCancel(DialogInterface dialog) {
        dialogDismissed(DIALOG_CONTACT_SETTINGS, dialog);
    }

    public static void onContactPermissionDialogDismiss(DialogInterface dialog) {
        dialogShown(DIALOG_CONTACT_PERMISSION);
    }

    public static void onContactPermissionDialogDismissed(DialogInterface dialog) {
        dialogDismissed(DIALOG_CONTACT_PERMISSION, dialog);
    }

    public static void showOpenSettingDialogNotification2(DialogInterface dialog) {
        dialogShown(DIALOG_NOTIFICATION_SETTINGS);
    }

    public static void onNotificationSettingsDialogDismissed(DialogInterface dialog) {
        dialogDismissed(DIALOG_NOTIFICATION_SETTINGS, dialog);
    }

    public static void onReadPhoneSettingDialogDismiss(DialogInterface dialog) {
        dialogShown(DIALOG_READ_PHONE_SETTINGS);
    }

    public static void onReadPhoneSettingsDialogDismissed(DialogInterface dialog) {
        dialogDismissed(DIALOG_READ_PHONE_SETTINGS, dialog);
    }

    public static void onMainPermissionDialogCancel(DialogInterface dialog) {
        dialogShown(DIALOG_MAIN_PERMISSION);
    }

    public static void onMainPermissionDialogDismissed(DialogInterface dialog) {
        dialogDismissed(DIALOG_MAIN_PERMISSION, dialog);
    }

    public static void onPhoneCallPermissionDialogCancel(DialogInterface dialog) {
        dialogShown(DIALOG_PHONE_CALL_PERMISSION);
    }

    public static void onPhoneCallPermissionDialogDismissed(DialogInterface dialog) {
        dialogDismissed(DIALOG_PHONE_CALL_PERMISSION, dialog);
    }

    public static void onOverlayPermissionDismiss(DialogInterface dialog) {
        dialogShown(DIALOG_OVERLAY_PERMISSION);
    }

    public static void onOverlayPermissionDialogDismissed(DialogInterface dialog) {
        dialogDismissed(DIALOG_OVERLAY_PERMISSION, dialog);
    }

    public static void onReadSmsDialogDismissed(DialogInterface dialog) {
        dialogShown(DIALOG_READ_SMS_PERMISSION);
    }

    public static void onReadSmsPermissionDialogDismissed(DialogInterface dialog) {
        dialogDismissed(DIALOG_READ_SMS_PERMISSION, dialog);
    }

    // ---- the dialogs' buttons (MainActClickListener)

    /** Closes the shown dialog without acting. */
    public static void onPermissionDialogClick(MainAct act, View view) {
        // The buttons bypass AlertDialog's own dismiss, so each handler calls this first. The
        // dismissal then runs DismissDispatcher, which clears the kind's flag.
        if (act.shownDialog != null) {
            act.shownDialog.dismiss();
        }
    }

    /** Asks for the SMS, contacts and notification permissions. */
    public static void onMainPermissionButtonClick(MainAct act, View view) {
        // Closing first lets a later dialog of the same kind show again once its flag is cleared.
        // The request's answer may open one.
        onPermissionDialogClick(act, view);
        act.requestPermissionsMain();
    }

    /** Opens the app's page in the system settings. */
    public static void onOpenSettingsMainClick(MainAct act, View view) {
        onPermissionDialogClick(act, view);
        act.openSettingSubject.onNext(Unit.INSTANCE);
    }

    public static void onMainSettingsButtonClick(MainAct act, View view) {
        onOpenSettingsMainClick(act, view);
    }

    public static void onReadSmsPermissionButtonClick2(MainAct act, View view) {
        onPermissionDialogClick(act, view);
        // The three SMS permissions are asked together; a refusal folds them back into READ_SMS in
        // onRegularPermissionsResult.
        act.permissionsLauncher.launch(new String[]{Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS, Manifest.permission.RECEIVE_SMS});
    }

    public static void onReadSmsSettingsButtonClick2(MainAct act, View view) {
        onOpenSettingsMainClick(act, view);
    }

    public static void onReadSmsSettingsButtonClick3(MainAct act, View view) {
        onPermissionDialogClick(act, view);
    }

    public static void onContactPermissionButtonClick2(MainAct act, View view) {
        onPermissionDialogClick(act, view);
        act.requestContactPermissionsMain();
    }

    public static void onContactPermissionButtonClick3(MainAct act, View view) {
        onPermissionDialogClick(act, view);
    }

    public static void onContactSettingsButtonClick2(MainAct act, View view) {
        onOpenSettingsMainClick(act, view);
    }

    public static void onContactSettingsButtonClick3(MainAct act, View view) {
        onPermissionDialogClick(act, view);
    }

    public static void onReadSmsPermissionButtonClick3(MainAct act, View view) {
        onPermissionDialogClick(act, view);
    }

    public static void onPhoneCallPermissionButtonClick2(MainAct act, View view) {
        onPermissionDialogClick(act, view);
        // A refused CALL_PHONE has no dialog of its own, so its refusal leads to the general
        // permission or settings dialog.
        act.permissionsLauncher.launch(new String[]{Manifest.permission.CALL_PHONE});
    }

    public static void onPhoneCallPermissionButtonClick3(MainAct act, View view) {
        onPermissionDialogClick(act, view);
    }

    public static void onOverlayPermissionButtonClick2(MainAct act, View view) {
        onPermissionDialogClick(act, view);
        runOverlayPermissionRequest(act);
    }

    public static void onOverlayPermissionButtonClick3(MainAct act, View view) {
        onPermissionDialogClick(act, view);
    }

    /** Asks for the notification permission (Android 13 on), else opens the app's notification settings. */
    public static void onNotificationPermissionButtonClick(MainAct act, View view) {
        onPermissionDialogClick(act, view);
        // Below Android 13 there is no runtime notification permission to ask for, so the app's
        // notification settings open instead.
        if (Build.VERSION.SDK_INT >= 33) {
            act.permissionsLauncher.launch(new String[]{Manifest.permission.POST_NOTIFICATIONS});
        } else {
            onNotificationSettingsButtonClick2(act, view);
        }
    }

    public static void onNotificationPermissionClick(MainAct act, View view) {
        onPermissionDialogClick(act, view);
    }

    public static void onNotificationSettingsButtonClick(MainAct act, View view) {
        onPermissionDialogClick(act, view);
    }

    /** Opens the app's notification settings. */
    public static void onNotificationSettingsButtonClick2(MainAct act, View view) {
        onPermissionDialogClick(act, view);
        // The settings page's answer comes back through the open-settings launcher, which
        // re-checks the permissions.
        settingIntent = true;
        act.openSettingLauncher.launch(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, act.getPackageName()));
    }

    // ---- the delete dialog (MainActTask)

    /** The delete dialog's positive button: the conversations it asked about are deleted. */
    public static void onDeleteDialogConfirm(MainAct act) {
        List<Long> conversations = act.pendingDelete;
        // Cleared before emitting, so a second tap on the button finds null and cannot delete the
        // same conversations twice.
        act.pendingDelete = null;
        if (conversations != null && !conversations.isEmpty()) {
            act.confirmDeleteSubject.onNext(conversations);
        }
        onDeleteDialogConfirmed(act);
    }

    /** After a delete: the dialog closes. */
    public static void onDeleteDialogConfirmed(MainAct act) {
        // Closes the dialog only while its flag says it is shown, so a dialog that is already gone
        // is not dismissed twice.
        if (act.shownDialog != null && dialogShowing[DIALOG_DELETE]) {
            act.shownDialog.dismiss();
        }
    }

    /** Runs once after a confirmed delete: the selection is cleared. */
    public static void onDeleteConfirmed(BooleanHolder done, MainAct act) {
        // The holder makes this act once, whatever number of times it is called for the same
        // delete.
        if (!done.value) {
            done.value = true;
            act.clearSelectionMain();
        }
    }

    /** The "set up" action of the default-SMS banner: asks for the default-SMS role. */
    public static void onCreateSetupClick(MainAct act) {
        act.requestDefaultSmsMain();
    }

    /** A click in the rate dialog: records that the user went to rate the app, and opens the store page. */
    public static void onCreatePreferencesClick(MainAct act, SharedPreferences prefs, View view) {
        // apply writes asynchronously. The flag is set even if opening the store then fails.
        prefs.edit().putBoolean("rated", true).apply();
        act.openStorePage();
    }

    // ---- the drawer and category items: each click maps to its item

    public static NavItemMain toNavItem(Object click) {
        // Each of these mappers ignores the click and returns its fixed item, so a view's click
        // maps to one constant.
        return NavItemMain.INBOX;
    }

    public static NavItemMain mapNavItemVia0(Object click) {
        return NavItemMain.ARCHIVED;
    }

    public static NavItemMain mapNavItemVia2(Object click) {
        return NavItemMain.SCHEDULED;
    }

    public static NavItemMain mapNavItemVia4(Object click) {
        return NavItemMain.BLOCKING;
    }

    public static NavItemMain mapNavItemVia6(Object click) {
        return NavItemMain.BACKUP;
    }

    public static NavItemMain mapNavItemVia10(Object click) {
        return NavItemMain.PURCHASE;
    }

    public static NavItemMain createNavigationItem(Object click) {
        return NavItemMain.PRIVACYPOLICY;
    }

    public static MessageCategoryMain toMessageCategoryEntry(Object click) {
        return MessageCategoryMain.ALL;
    }

    public static MessageCategoryMain mapMessageCategoryVia6(Object click) {
        return MessageCategoryMain.UNREAD;
    }

    public static MessageCategoryMain blockingMessageCategory(Object click) {
        return MessageCategoryMain.PERSONAL;
    }

    public static MessageCategoryMain createMessageCategoryItem(Object click) {
        return MessageCategoryMain.GROUPS;
    }

    public static MessageCategoryMain mapMessageCategoryVia10(Object click) {
        return MessageCategoryMain.OTPs;
    }

    public static MessageCategoryMain findMessageCategoryIntentMain(Object click) {
        return MessageCategoryMain.TRANSACTIONS;
    }

    public static MessageCategoryMain messageCategoryArchived(Object click) {
        return MessageCategoryMain.OFFERS;
    }

    /** The stream steps that apply a mapping function to an item (a click to its item). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object applyMapping(Object mapping, Object item) {
        // The mapping must be a Function1; anything else throws ClassCastException. The result is
        // returned untyped.
        return ((kotlin.jvm.functions.Function1) mapping).invoke(item);
    }

    /**
     * These forwarders only apply the given mapping to the item; all of them behave the same.
     */
    public static Object mapNavItemVia1(Object mapping, Object item) {
        return applyMapping(mapping, item);
    }

    public static Object mapNavItemVia3(Object mapping, Object item) {
        return applyMapping(mapping, item);
    }

    public static Object mapNavItemVia5(Object mapping, Object item) {
        return applyMapping(mapping, item);
    }

    public static Object mapNavItemVia7(Object mapping, Object item) {
        return applyMapping(mapping, item);
    }

    public static Object mapNavItemVia9(Object mapping, Object item) {
        return applyMapping(mapping, item);
    }

    public static Object mapNavItemVia11(Object mapping, Object item) {
        return applyMapping(mapping, item);
    }

    public static Object mapNavItemVia13(Object mapping, Object item) {
        return applyMapping(mapping, item);
    }

    public static Object mapNavItemDefault(Object mapping, Object item) {
        return applyMapping(mapping, item);
    }

    public static Object mapToMessageCategory(Object mapping, Object item) {
        return applyMapping(mapping, item);
    }

    public static Object mapToMessageCategoryAlt(Object mapping, Object item) {
        return applyMapping(mapping, item);
    }

    public static Object getMessageCategoryIntentMain2(Object mapping, Object item) {
        return applyMapping(mapping, item);
    }

    public static Object mapMessageCategoryVia7(Object mapping, Object item) {
        return applyMapping(mapping, item);
    }

    public static Object mapMessageCategoryVia9(Object mapping, Object item) {
        return applyMapping(mapping, item);
    }

    public static Object toMessageCategoryFromW3(Object mapping, Object item) {
        return applyMapping(mapping, item);
    }

    /** ConversationAdapter's delete chip: asks to delete the given conversations. */
    public static void onDeleteSelectedClick(MainAct act, List<com.dalrira.textmessages.domain.model_sms.Conversation> conversations, View view) {
        // The adapter gives conversations, but the delete dialog and confirmDeleteSubject work
        // with ids.
        List<Long> ids = new ArrayList<>();
        for (com.dalrira.textmessages.domain.model_sms.Conversation conversation : conversations) {
            ids.add(conversation.getId());
        }
        act.showDeleteDialogMain(ids);
    }

    // ---- the handler other code messages

    /** Messages to the main screen. what 1: the list holds arg1 rows (the empty text follows it). */
    public static boolean handleResumeMessage(MainAct act, Message msg) {
        // Example: what 1 with arg1 0 shows the empty text, and arg1 5 hides it.
        if (msg.what == 1) {
            act.emptyText.getValue().setVisibility(msg.arg1 == 0 ? View.VISIBLE : View.GONE);
            return true;
        }
        // Any other message goes to the registered handler with the same what, but only while the
        // premium sheet may show. Returning false otherwise lets the Handler's own handleMessage
        // run.
        if (handlerdata != null && premiumeDialogOneTimeShow) {
            handlerdata.sendEmptyMessage(msg.what);
            return true;
        }
        return false;
    }

    /** Messages about the ads: what 0 reloads the banner (after a purchase or a closed full-screen ad). */
    public static boolean handleCreateMessage(MainAct act, Message msg) {
        // Only what 0 is handled; any other value returns false and is left to the Handler.
        if (msg.what == 0) {
            refreshAdView(act);
            return true;
        }
        return false;
    }

    /** Messages about the permissions: what 9 checks them again (e.g. after the permission screen). */
    public static boolean handleCreateMessageNine(MainAct act, Message msg) {
        if (msg.what == 9) {
            act.activityResumedSubject.onNext(true);
            return true;
        }
        return false;
    }

    // ---- in-app update, theme and drawer steps (MainActInvoker) and the stream steps around them

    /** The update check's answer: an available update that may install in the background is downloaded. */
    public static Object resolveAppUpdateRequest(MainAct act, AppUpdateInfo info) {
        // Only the flexible kind is started, which downloads in the background while the app stays
        // usable.
        if (act.appUpdateManager != null
                && info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            act.appUpdateManager.startUpdateFlowForResult(info, act.appUpdateLauncher,
                    AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE));
        }
        return Unit.INSTANCE;
    }

    /** On resume: an update that finished downloading is installed. */
    public static Object resolveResumeUpdateRequest(MainAct act, AppUpdateInfo info) {
        if (act.appUpdateManager != null && info.installStatus() == InstallStatus.DOWNLOADED) {
            // completeUpdate installs the downloaded update, which restarts the app.
            act.appUpdateManager.completeUpdate();
        }
        return Unit.INSTANCE;
    }

    /** The app colour: the compose button and the drawer header take it. */
    public static Object resolveCreateRequest(MainAct act, AppTheme theme) {
        android.graphics.drawable.Drawable background = act.composeButton.getValue().getBackground();
        if (background != null) {
            // mutate gives this button its own drawable state, so the tint does not reach other
            // views sharing the same drawable.
            background.mutate().setTint(theme.color);
        }
        // The header lives in the drawer and may be absent from the layout, so the lookup is
        // null-checked.
        View header = act.findViewById(R.id.menuHeader);
        if (header != null) {
            header.setBackgroundColor(theme.color);
        }
        return Unit.INSTANCE;
    }

    /** The drawer opened or closed. */
    public static Object handleDrawerOpen(MainAct act, Boolean open) {
        act.drawerOpenSubject.onNext(open);
        return Unit.INSTANCE;
    }

    /** Whether rows are selected: the compose button hides while they are. */
    public static Object mapConversationsSelectedByFlag(MainAct act, Boolean selecting) {
        // Boolean.TRUE.equals also treats null as "nothing selected".
        act.composeButton.getValue().setVisibility(Boolean.TRUE.equals(selecting) ? View.GONE : View.VISIBLE);
        return Unit.INSTANCE;
    }

    public static Object mapConversationsSelectedSecond(Object step, Object item) {
        return applyMapping(step, item);
    }

    public static void onCreateSubscription14(Object step, Object item) {
        applyMapping(step, item);
    }

    public static void onDrawerOpenMapped(Object step, Object item) {
        applyMapping(step, item);
    }

    public static void onAppUpdateManagerResult(Object step, Object info) {
        applyMapping(step, info);
    }

    public static void onResumeUpdateCompleted(Object step, Object info) {
        applyMapping(step, info);
    }

    /** Asks the store whether an update of the app is available (a device without the store answers nothing). */
    private void checkForAppUpdate(boolean resumed) {
        try {
            if (appUpdateManager == null) {
                // Created once and reused on later resumes.
                appUpdateManager = AppUpdateManagerFactory.create(this);
            }
            // Only success is listened for, so a failed query leaves the screen unchanged. resumed
            // picks the invoker index used on resume instead of the one used at creation.
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new MainActInvoker(this, resumed ? 4 : 0)::invoke);
        } catch (RuntimeException e) {
            // A device or build where the update API throws gets no more checks, because onResume
            // skips a null manager.
            appUpdateManager = null;
        }
    }

    /**
     * The view model's "contacts granted" handler (MessageDispatcher's last case): the contacts permission came while
     * the composer waited for it, so the composer opens now.
     */
    public static boolean handleContactMessage(Object viewModel, Message message) {
        // The composer opens on the shown screen. Returning false lets the Handler's own
        // handleMessage run as well.
        if (mainact != null && mainact.navigatorMain != null) {
            mainact.navigatorMain.showCompose(null, null);
        }
        return false;
    }

    // ---- statics and accessors other screens use

    public static Handler getHandlerMain() {
        if (handlerMain == null) {
            // A fallback handler for callers that come before any onCreate. It handles messages
            // only while a screen exists, and the next onCreate replaces it.
            handlerMain = new Handler(Looper.getMainLooper(), msg -> mainact != null && handleResumeMessage(mainact, msg));
        }
        return handlerMain;
    }

    public static void setHandlerdata(Handler handler) {
        handlerdata = handler;
    }

    public static void setAdsgone(boolean gone) {
        adsGone = gone;
        // Setting the flag hides the banner at once when the screen's views exist. Clearing it
        // does not reload the banner; refreshAdView does that.
        if (gone && mainact != null && mainact.bannerFrame != null) {
            mainact.bannerFrame.setVisibility(View.GONE);
            mainact.bannerShimmer.setVisibility(View.GONE);
        }
    }

    public static boolean isRcvDialogShowing() {
        return rcvDialogShowing;
    }

    public static void setRcvDialogShowing(boolean showing) {
        rcvDialogShowing = showing;
    }

    public static boolean isRenameDialogShowing() {
        return renameDialogShowing;
    }

    public static void setRenameDialogShowing(boolean showing) {
        renameDialogShowing = showing;
    }

    public static void setOveralyGrant(boolean grant) {
        overalyGrant = grant;
    }

    public static void setPurchaseDilaog(boolean show) {
        purchaseDilaog = show;
    }

    public static void setSmsAppRequestPermissionTime(long time) {
        smsAppRequestPermissionTime = time;
    }

    /** Opens the system's default-apps settings page (where the SMS app is chosen). */
    public static void launchDefaultDialerSettings() {
        if (mainact == null) {
            return;
        }
        settingIntent = true;
        Intent intent = new Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS);
        // A device without the default-apps page throws ActivityNotFoundException; the general
        // settings page opens instead.
        try {
            mainact.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            mainact.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }

    /** Runs when the main screen starts an action for the user: the permissions are checked again. */
    public static void onStartAction() {
        if (mainact != null) {
            mainact.activityResumedSubject.onNext(true);
        }
    }

    /** The in-app review flow finished: the user goes on in the app either way. */
    public static void onReviewFlowComplete(com.google.android.gms.tasks.Task task) {
        // Clears the flag that marks a trip outside the app, so the next return may count as a
        // normal resume.
        settingIntent = false;
    }

    // ---- the lookups and values behind the lazies (MainActInvoker2 and MainActInvoker4 run them by index). This
    // screen has no view of the ids launchFlag, displayFlag, txtDefaultTitle, defaultMessageText,
    // defaultButtonAnimation, defaultButton2Text, selectDefaultLayout, dialogCallSet, closeSet, closeSetCallImage,
    // closeImage, purchaseView, composeIcon, schedualIcon, toggle2 and subscriptionAnimation: those lookups find none.

    public static View getLaunchFlag(MainAct act) {
        return act.findViewById(R.id.launchFlag);
    }

    public static View getDisplayFlag(MainAct act) {
        return act.findViewById(R.id.displayFlag);
    }

    public static DrawerLayout getDrawerLayout(MainAct act) {
        return act.findViewById(R.id.drawerLayout);
    }

    public static View getMainContainer(MainAct act) {
        return act.findViewById(R.id.mainContainer);
    }

    public static RecyclerView getMessageList(MainAct act) {
        return act.findViewById(R.id.messageList);
    }

    public static TextView getEmptyText(MainAct act) {
        return act.findViewById(R.id.emptyText);
    }

    public static View getComposeImage(MainAct act) {
        return act.findViewById(R.id.compose);
    }

    public static View findTxtDefaultTitle(MainAct act) {
        return act.findViewById(R.id.txtDefaultTitle);
    }

    public static View getDefaultMessageText(MainAct act) {
        return act.findViewById(R.id.defaultMessageText);
    }

    public static View getDefaultButtonAnimation(MainAct act) {
        return act.findViewById(R.id.defaultButtonAnimation);
    }

    public static View getDefaultButton2Text(MainAct act) {
        return act.findViewById(R.id.defaultButton2Text);
    }

    public static View getSelectDefaultLayout(MainAct act) {
        return act.findViewById(R.id.selectDefaultLayout);
    }

    public static View getDialogCallSet(MainAct act) {
        return act.findViewById(R.id.dialogCallSet);
    }

    public static View getDrawerMenu(MainAct act) {
        return act.findViewById(R.id.drawerMenu);
    }

    public static View getCloseSet(MainAct act) {
        return act.findViewById(R.id.closeSet);
    }

    public static View getCloseSetCallImage(MainAct act) {
        return act.findViewById(R.id.closeSetCallImage);
    }

    public static View getInboxLayout(MainAct act) {
        return act.findViewById(R.id.inboxLayout);
    }

    public static View getCloseImage(MainAct act) {
        return act.findViewById(R.id.closeImage);
    }

    public static View getMenuHeader(MainAct act) {
        return act.findViewById(R.id.menuHeader);
    }

    public static View getScheduledLayout(MainAct act) {
        return act.findViewById(R.id.scheduledLayout);
    }

    public static View getPurchaseLayout(MainAct act) {
        return act.findViewById(R.id.purchaseLayout);
    }

    public static View getPurchaseView(MainAct act) {
        return act.findViewById(R.id.purchaseView);
    }

    public static View getBlockingLayout(MainAct act) {
        return act.findViewById(R.id.blockingLayout);
    }

    public static View getBackupLayout(MainAct act) {
        return act.findViewById(R.id.backupLayout);
    }

    public static Toolbar getTopToolbar(MainAct act) {
        return act.findViewById(R.id.toolbar);
    }

    public static View getPrivacyPolicyLayout(MainAct act) {
        return act.findViewById(R.id.privacyPolicyLayout);
    }

    public static View getShareAppLayout(MainAct act) {
        return act.findViewById(R.id.shareAppLayout);
    }

    public static View getRateUsLayout(MainAct act) {
        return act.findViewById(R.id.rateUsLayout);
    }

    public static View getComposeIcon(MainAct act) {
        return act.findViewById(R.id.composeIcon);
    }

    public static View findSchedualIcon(MainAct act) {
        return act.findViewById(R.id.schedualIcon);
    }

    /** The category chips' clicks (bindCategory), as the view model reads them. */
    public static Observable<MessageCategoryMain> getMessageCategoryObservable(MainAct act) {
        return act.messageCategorySubject;
    }

    public static View getToggle2(MainAct act) {
        return act.findViewById(R.id.toggle2);
    }

    /** Swipes on the conversation rows go to the swipe callback. */
    public static ItemTouchHelper getItemTouchHelper(MainAct act) {
        // Each call builds a new helper; the itemTouchHelper lazy keeps the one that onCreate
        // attaches.
        return new ItemTouchHelper(act.itemTouchCallbackMain);
    }

    /** Moves the sync bar from the progress shown to the new one (render sets the values and starts it). */
    public static ObjectAnimator getProgressAnimator(MainAct act) {
        // The animator is built with no start or end values; render sets them from the bar's
        // progress and the new value before each start.
        ObjectAnimator animator = new ObjectAnimator();
        animator.setTarget(act.syncingProgress);
        animator.setPropertyName("progress");
        animator.setInterpolator(new DecelerateInterpolator(1.25f));
        animator.setDuration(1000);
        return animator;
    }

    public static TextView getToolbarTitleText(MainAct act) {
        return act.findViewById(R.id.toolbarTitle);
    }

    public static ImageView getSearchImageView2(MainAct act) {
        return act.findViewById(R.id.searchIcon);
    }

    public static View getSubscriptionAnimation(MainAct act) {
        return act.findViewById(R.id.subscriptionAnimation);
    }

    public static View getMainLayout(MainAct act) {
        return act.findViewById(R.id.mainLayout);
    }

    // ---- ads

    /** Loads a native banner into the frame; the shimmer shows while it loads. A premium user sees none. */
    public void googleNativeBannerAd(Activity activity, String adId, FrameLayout frameLayout, ShimmerFrameLayout shimmerLayout) {
        // The purchase state is checked again here, because refreshAdView and the purchase
        // listener can also call this.
        if (PurchaseManager.getInstance().isPurchased()) {
            frameLayout.setVisibility(View.GONE);
            shimmerLayout.setVisibility(View.GONE);
            return;
        }
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();
        // A loaded ad goes to showNativeAd; failures go to MainActNativeBannerAdListener, which
        // receives the frame, shimmer and ad id.
        AdLoader loader = new AdLoader.Builder(activity, adId)
                .forNativeAd(nativeAd -> showNativeAd(nativeAd, frameLayout, shimmerLayout))
                .withAdListener(new MainActNativeBannerAdListener(activity, this, frameLayout, shimmerLayout, adId))
                .build();
        loader.loadAd(new AdRequest.Builder().build());
    }

    private void showNativeAd(NativeAd nativeAd, FrameLayout frameLayout, ShimmerFrameLayout shimmerLayout) {
        // The ad can arrive after the screen is closing. It is destroyed to release it, and the
        // views are left alone.
        if (isFinishing() || isDestroyed()) {
            nativeAd.destroy();
            return;
        }
        TextView headline = new TextView(this);
        headline.setText(nativeAd.getHeadline());
        // Emptied first, so reloading the banner replaces the old content instead of stacking
        // views.
        frameLayout.removeAllViews();
        frameLayout.addView(headline);
        frameLayout.setVisibility(View.VISIBLE);
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
    }

    /** Shows the first of the developer's other apps (the "more apps" list) in the banner frame; a tap opens its link. */
    public void loadMoreAppNativeBannerAd(Activity activity, FrameLayout frameLayout, ShimmerFrameLayout shimmerLayout) {
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
        // No list means nothing to show, so the frame hides. The shimmer was stopped above in both
        // cases.
        if (AdsConstantSms.moreAppDataList.isEmpty()) {
            frameLayout.setVisibility(View.GONE);
            return;
        }
        MoreAppDataSms app = AdsConstantSms.moreAppDataList.get(0);
        TextView name = new TextView(activity);
        name.setId(R.id.moreAppName);
        name.setText(app.getAppName());
        // The name is always bound to index 0, the app shown here.
        name.setOnClickListener(view -> onLoadMoreBannerClick0(this, activity, 0, view));
        frameLayout.removeAllViews();
        frameLayout.addView(name);
        frameLayout.setVisibility(View.VISIBLE);
    }

    /** Opens the link of the index-th app of the "more apps" list (the store page of that app). */
    private static void openMoreApp(Activity activity, int index) {
        // An index outside the list or an empty link opens nothing.
        if (index < 0 || index >= AdsConstantSms.moreAppDataList.size()) {
            return;
        }
        String link = AdsConstantSms.moreAppDataList.get(index).getAppLink();
        if (link == null || link.isEmpty()) {
            return;
        }
        settingIntent = true;
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (android.content.ActivityNotFoundException e) {
            android.widget.Toast.makeText(activity, R.string.no_browser_or_play_store_found,
                    android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    /** A tap on the more-apps banner's name. */
    public static void onLoadMoreBannerClick0(MainAct act, Activity activity, int index, View view) {
        openMoreApp(activity, index);
    }

    /** A tap on the more-apps banner's icon. */
    public static void onLoadMoreBannerClick1(MainAct act, Activity activity, int index, View view) {
        openMoreApp(activity, index);
    }

    /** A tap on the more-apps banner's install button. */
    public static void onLoadMoreBannerClick2(MainAct act, Activity activity, int index, View view) {
        openMoreApp(activity, index);
    }

    /** A tap on the more-apps banner's picture. */
    public static void onLoadMoreBannerClick3(MainAct act, Activity activity, int index, View view) {
        openMoreApp(activity, index);
    }

    /** Reloads the banner, e.g. after a purchase or when another screen gave its ads back. */
    public static void refreshAdView(MainAct act) {
        // The frames hide for a subscriber or while another screen hid its ads; otherwise a fresh
        // banner load starts.
        if (PurchaseManager.getInstance().isPurchased() || adsGone) {
            act.bannerFrame.setVisibility(View.GONE);
            act.bannerShimmer.setVisibility(View.GONE);
        } else {
            act.googleNativeBannerAd(act, act.getString(R.string.main_native_banner_id), act.bannerFrame, act.bannerShimmer);
        }
    }
}
