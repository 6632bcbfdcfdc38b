/*
 * Shows a web page in a WebView with a banner content ad and decides where each link goes. Web
 * links load in place, while phone, SMS, mail, map, store, video and URIs recognized by UriHelper
 * start other activities. onCreate configures the WebView and picks what to load from a navigation
 * extra, saved state or a string resource. WebClient keeps currentUrl and lastLoadedUrl current;
 * when the main page fails it swaps in about:blank and offers a Retry that reloads currentUrl. A
 * page's location prompt stores its callback and origin until a rationale dialog or the system
 * permission result answers it.
 */
package com.tordarel.slasher.game;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import java.lang.reflect.InvocationTargetException;

public class Website_1592500800_5bb4d2a3f3 extends AndromoActivity {
    /**
     * Requested with request code 1, the only code onRequestPermissionsResult handles itself.
     */
    private static String[] locationPermissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Static, so one AdPolicy is shared by every instance of this activity.
     */
    private static AdPolicy policy = new AdPolicy();
    /**
     * URL of the last page that started loading, excluding about:blank. Retry and the refresh item
     * reload it, and error handling compares failing URLs against it.
     */
    private String currentUrl;
    /**
     * geoCallback and geoOrigin hold a pending page location prompt between the request and its
     * answer. onRequestPermissionsResult clears them once it has answered.
     */
    private GeolocationPermissions.Callback geoCallback = null;
    private String geoOrigin = null;
    private boolean geolocationEnabled = false;
    /**
     * True between onPageStarted and onPageFinished. onCreateOptionsMenu uses it to start the
     * refresh animation for a load that began before the menu existed.
     */
    private boolean loading = false;
    /**
     * Set in onResume and cleared in onPause, so the no-connection dialog appears only while the
     * activity is in the foreground.
     */
    private boolean resumed;
    int activityIndex = -1;
    private int pendingIndex = -1;
    /**
     * Null until onCreateOptionsMenu runs, which is why every use checks it first.
     */
    MenuItem refreshItem;
    /**
     * When true, SMS links skip their own branch, and non-web links go through the generic
     * external branch of handleUrlOverride.
     */
    private boolean useExternalHandler = false;
    /**
     * Drives all the zoom and wide-viewport settings in onCreate.
     */
    private boolean zoomEnabled = true;
    WebView webView;

    class DownloadHandler implements DownloadListener {
        DownloadHandler() {
        }

        @Override
        public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            // Offers the file to another app by its URL and MIME type. If no app accepts it, the
            // URL is passed to ActivityLauncher.openUrl.
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setDataAndType(Uri.parse(url), mimetype);
            try {
                Website_1592500800_5bb4d2a3f3.this.startActivity(i);
            } catch (ActivityNotFoundException e) {
                ActivityLauncher.openUrl(Website_1592500800_5bb4d2a3f3.this.webView.getContext(), url);
            }
        }
    }

    class RetryClickListener implements DialogInterface.OnClickListener {
        final WebView view;

        RetryClickListener(WebView webView) {
            this.view = webView;
        }

        @Override
        public final void onClick(DialogInterface dialog, int whichButton) {
            if (Website_1592500800_5bb4d2a3f3.this.currentUrl != null) {
                // currentUrl never holds about:blank, so this reloads the page that failed rather
                // than the blank placeholder.
                this.view.loadUrl(Website_1592500800_5bb4d2a3f3.this.currentUrl);
            }
        }
    }

    class DismissClickListener implements DialogInterface.OnClickListener {
        DismissClickListener() {
        }

        @Override
        public final void onClick(DialogInterface dialog, int whichButton) {
            dialog.dismiss();
        }
    }

    final class ChromeClient extends WebChromeClient {
        ChromeClient() {
        }

        @Override
        public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // With geolocation off, every prompt is refused. When both permissions are already
            // granted, access is given without being retained (last argument false).
            if (Website_1592500800_5bb4d2a3f3.this.geolocationEnabled) {
                if (ContextCompat.checkSelfPermission(Website_1592500800_5bb4d2a3f3.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(Website_1592500800_5bb4d2a3f3.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    callback.invoke(origin, true, false);
                    return;
                }
                // Stored so the rationale dialog or the permission result can answer the page
                // later.
                Website_1592500800_5bb4d2a3f3.this.geoCallback = callback;
                Website_1592500800_5bb4d2a3f3.this.geoOrigin = origin;
                if (ActivityCompat.shouldShowRequestPermissionRationale(Website_1592500800_5bb4d2a3f3.this, Manifest.permission.ACCESS_FINE_LOCATION) || ActivityCompat.shouldShowRequestPermissionRationale(Website_1592500800_5bb4d2a3f3.this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    String message = Website_1592500800_5bb4d2a3f3.this.getString(R.string.location_permission_request);
                    DialogInterface.OnClickListener clickListener = new LocationRationaleClickListener();
                    DialogInterface.OnCancelListener cancelListener = new LocationRationaleCancelListener();
                    new AlertDialog.Builder(Website_1592500800_5bb4d2a3f3.this).setMessage(message).setPositiveButton(android.R.string.ok, clickListener).setNegativeButton(android.R.string.cancel, clickListener).setOnCancelListener(cancelListener).create().show();
                    return;
                }
                // Request code 1 ties the system's answer back to onRequestPermissionsResult.
                ActivityCompat.requestPermissions(Website_1592500800_5bb4d2a3f3.this, Website_1592500800_5bb4d2a3f3.locationPermissions, 1);
                return;
            }
            callback.invoke(origin, false, false);
        }

        @Override
        public final void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota, long estimatedSize, long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {
            // Grants twice the estimated size; an estimate of 5000 bytes sets the quota to 10000.
            quotaUpdater.updateQuota(2 * estimatedSize);
        }
    }

    final class WebClient extends WebViewClient {
        /**
         * Last URL the override handled or let through. An about:blank navigation uses it to
         * return the user to that link.
         */
        String lastLoadedUrl;

        private WebClient() {
            this.lastLoadedUrl = "";
        }

        private void showNoConnectionDialog(WebView view, String failingUrl) {
            // Only a failure of the current page counts, so errors for subresources with other
            // URLs are ignored. The page is swapped for about:blank. The dialog is shown only if
            // the activity is resumed and not finishing, so it never attaches to a backgrounded or
            // closing window.
            if (Website_1592500800_5bb4d2a3f3.this.currentUrl != null) {
                if (Website_1592500800_5bb4d2a3f3.this.currentUrl.equals(failingUrl)) {
                    view.loadUrl("about:blank");
                    if (Website_1592500800_5bb4d2a3f3.this.resumed && !Website_1592500800_5bb4d2a3f3.this.isFinishing()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(Website_1592500800_5bb4d2a3f3.this);
                        builder.setTitle("No Internet connection");
                        builder.setMessage("Please check your connection and try again.");
                        builder.setPositiveButton("Retry", new RetryClickListener(view));
                        builder.setNegativeButton("Cancel", new DismissClickListener());
                        builder.create().show();
                    }
                }
            }
        }

        private boolean launchUriIntent(Uri uri, String uriScheme) {
            // Recorded before the launch so a later about:blank navigation can replay this link.
            this.lastLoadedUrl = uri.toString();
            try {
                Intent launchIntent = ActivityLauncher.createIntent(uri, uriScheme);
                Website_1592500800_5bb4d2a3f3.this.startActivity(launchIntent);
                return true;
            } catch (Exception e) {
                // Any exception, not just a missing app, ends in this toast and a false result.
                Toast.makeText(Website_1592500800_5bb4d2a3f3.this.getApplicationContext(), R.string.no_app_found_to_open_url, Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        /**
         * Returns true when the link was dealt with here (launched, refused with a toast, or
         * replayed) and false when the WebView should load it itself. The checks run in order:
         * URIs recognized by UriHelper come before every scheme test, and tel comes before SMS.
         */
        private boolean handleUrlOverride(WebView view, Uri uri) {
            String scheme = uri.getScheme();
            String url = uri.toString();
            // A failed launch shows a toast with the URI's display form, and the link is still
            // treated as handled.
            if (UriHelper.isAndromoUri(uri)) {
                if (!ActivityLauncher.openUri(Website_1592500800_5bb4d2a3f3.this, uri)) {
                    Toast.makeText(Website_1592500800_5bb4d2a3f3.this.getApplicationContext(), Website_1592500800_5bb4d2a3f3.this.getString(R.string.failed_to_open_url, UriHelper.toDisplayString(uri)), Toast.LENGTH_SHORT).show();
                }
                this.lastLoadedUrl = uri.toString();
                return true;
            }
            if ("tel".equals(scheme)) {
                startIntentForUri(Intent.ACTION_DIAL, IntentBuilder.prepare(UriHelper.toDialUri(uri), 5432), R.string.dialer_not_available);
                return true;
            }
            // With useExternalHandler set, sms and smsto skip this branch and reach the generic
            // external branch below.
            if (!Website_1592500800_5bb4d2a3f3.this.useExternalHandler && ("sms".equals(scheme) || "smsto".equals(scheme))) {
                launchUriIntent(IntentBuilder.prepare(uri, 5432), scheme);
                return true;
            }
            if ("mailto".equals(scheme)) {
                startIntentForUri(Intent.ACTION_VIEW, IntentBuilder.prepare(uri, 5418), R.string.no_email_clients_configured);
                return true;
            }
            if ("geo".equals(scheme)) {
                startIntentForUri(Intent.ACTION_VIEW, IntentBuilder.prepare(uri, 5418), R.string.no_app_found_to_open_map_location);
                return true;
            }
            if ("market".equals(scheme)) {
                startIntentForUri(Intent.ACTION_VIEW, IntentBuilder.prepare(uri, 5432), R.string.no_app_found_to_open_market_link);
                return true;
            }
            if ("vnd.youtube".equals(scheme)) {
                startIntentForUri(Intent.ACTION_VIEW, IntentBuilder.prepare(uri, 5383), R.string.no_app_found_to_open_url);
                return true;
            }
            // Generic branch: web URIs still load in the WebView. Any other URI is rewritten by
            // IntentBuilder.toIntentUri and opened through ActivityLauncher, with a toast when no
            // activity accepts it.
            if (Website_1592500800_5bb4d2a3f3.this.useExternalHandler) {
                Uri launchUri = null;
                String launchUrl = null;
                try {
                    if (UriHelper.isWebUri(uri)) {
                        this.lastLoadedUrl = url;
                        return false;
                    }
                    launchUri = IntentBuilder.toIntentUri(uri);
                    launchUrl = launchUri.toString();
                    try {
                        ActivityLauncher.openUrl(view.getContext(), launchUrl);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(Website_1592500800_5bb4d2a3f3.this.getApplicationContext(), R.string.no_app_found_to_open_url, Toast.LENGTH_SHORT).show();
                    }
                    this.lastLoadedUrl = launchUrl;
                    return true;
                } catch (Exception e2) {
                    Context applicationContext = Website_1592500800_5bb4d2a3f3.this.getApplicationContext();
                    Object[] messageArgs;
                    if (UriHelper.isWebUri(uri)) {
                        messageArgs = new Object[]{UriHelper.formatForDisplay(UriHelper.toDisplayString(uri))};
                    } else if (launchUri != null) {
                        Toast.makeText(applicationContext, Website_1592500800_5bb4d2a3f3.this.getString(R.string.failed_to_open_url, UriHelper.toDisplayString(launchUri)), Toast.LENGTH_SHORT).show();
                        this.lastLoadedUrl = launchUrl;
                        return true;
                    } else {
                        messageArgs = new Object[]{UriHelper.toDisplayString(uri)};
                    }
                    Toast.makeText(applicationContext, Website_1592500800_5bb4d2a3f3.this.getString(R.string.failed_to_open_url, messageArgs), Toast.LENGTH_SHORT).show();
                    this.lastLoadedUrl = url;
                    return true;
                }
            }
            // This asset folder URL loads in the WebView without becoming lastLoadedUrl.
            if ("file:///android_asset/webkit/".equals(url)) {
                return false;
            }
            // Any other URL except about:blank (compared ignoring case) loads normally and becomes
            // the new lastLoadedUrl.
            if (!"about:blank".equalsIgnoreCase(url)) {
                this.lastLoadedUrl = url;
                return false;
            }
            // about:blank replaces a page that failed to load; go back to the last URL
            Uri lastUri = Uri.parse(this.lastLoadedUrl);
            boolean openExternally = false;
            if (lastUri != null) {
                String lastScheme = lastUri.getScheme();
                // These are the schemes the branches above send to other apps. For example, a last
                // URL of tel:123 is dialed again rather than loaded into the page.
                if ("andromo".equals(lastScheme) || "tel".equals(lastScheme) || "mailto".equals(lastScheme) || "geo".equals(lastScheme) || "market".equals(lastScheme) || "vnd.youtube".equals(lastScheme) || "sms".equals(lastScheme) || "smsto".equals(lastScheme)) {
                    openExternally = true;
                }
            }
            if (openExternally) {
                // lastUri has one of the listed schemes, so it is never about:blank, and this
                // recursive call cannot reach this branch again.
                handleUrlOverride(view, lastUri);
            } else {
                view.loadUrl(this.lastLoadedUrl);
            }
            return true;
        }

        /**
         * Records the URI as lastLoadedUrl, then returns true if the activity started. On any
         * exception it returns false and shows failureResource as a toast, unless that resource is
         * 0.
         */
        private boolean startIntentForUri(String intentAction, Uri uri, int failureResource) {
            this.lastLoadedUrl = uri.toString();
            try {
                Intent intent = new Intent(intentAction, uri);
                Website_1592500800_5bb4d2a3f3.this.startActivity(intent);
                return true;
            } catch (Exception e) {
                if (failureResource != 0) {
                    Toast.makeText(Website_1592500800_5bb4d2a3f3.this.getApplicationContext(), failureResource, Toast.LENGTH_SHORT).show();
                }
                return false;
            }
        }

        @Override
        public final void onLoadResource(WebView view, String url) {
        }

        @Override
        public final void onPageFinished(WebView view, String url) {
            // Ends the loading state set in onPageStarted and stops the refresh animation. The
            // cookie sync stores cookies the page set.
            Website_1592500800_5bb4d2a3f3.this.loading = false;
            if (Website_1592500800_5bb4d2a3f3.this.refreshItem != null) {
                MenuItemCompat.collapseActionView(Website_1592500800_5bb4d2a3f3.this.refreshItem);
            }
            CookieSyncManager.getInstance().sync();
            // Once the about:blank placeholder has loaded, history is cleared so Back cannot step
            // into the blank page or the failed one.
            if (url.equals("about:blank")) {
                view.clearHistory();
            }
        }

        @Override
        public final void onPageStarted(WebView view, String url, Bitmap favicon) {
            // about:blank is kept out of currentUrl so Retry and refresh target the real page.
            if (!url.equals("about:blank")) {
                Website_1592500800_5bb4d2a3f3.this.currentUrl = url;
            }
            Website_1592500800_5bb4d2a3f3.this.loading = true;
            Website_1592500800_5bb4d2a3f3.this.startRefreshAnimation();
        }

        @Override
        public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Older callback that gives only the failing URL. The overload below receives the
            // request instead, and both feed the same check.
            showNoConnectionDialog(view, failingUrl);
        }

        @Override
        @TargetApi(Build.VERSION_CODES.N)
        public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            showNoConnectionDialog(view, request.getUrl().toString());
        }

        @Override
        public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            // Returning true tells the system the lost renderer was handled, so the app keeps
            // running. The dead WebView is destroyed and nulled, and the null checks in onKeyDown,
            // onOptionsItemSelected, callWebViewMethod and onSaveInstanceState skip it afterwards.
            if (Website_1592500800_5bb4d2a3f3.this.webView != null) {
                Website_1592500800_5bb4d2a3f3.this.webView.destroy();
                Website_1592500800_5bb4d2a3f3.this.webView = null;
            }
            return true;
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return super.shouldInterceptRequest(view, url);
        }

        @Override
        @TargetApi(Build.VERSION_CODES.N)
        public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return handleUrlOverride(view, request.getUrl());
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A null or empty URL is recorded and blocked by returning true; any other URL goes
            // through handleUrlOverride.
            if (url != null) {
                if (!url.equals("")) {
                    return handleUrlOverride(view, Uri.parse(url));
                }
            }
            this.lastLoadedUrl = url;
            return true;
        }
    }

    class LocationRationaleClickListener implements DialogInterface.OnClickListener {
        LocationRationaleClickListener() {
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            switch (which) {
                // The negative button refuses location to the page. The positive button asks the
                // system; the stored callback is answered when the result arrives.
                case DialogInterface.BUTTON_NEGATIVE:
                    Website_1592500800_5bb4d2a3f3.this.geoCallback.invoke(Website_1592500800_5bb4d2a3f3.this.geoOrigin, false, false);
                    break;
                case DialogInterface.BUTTON_POSITIVE:
                    ActivityCompat.requestPermissions(Website_1592500800_5bb4d2a3f3.this, Website_1592500800_5bb4d2a3f3.locationPermissions, 1);
                    return;
                default:
                    break;
            }
        }
    }

    class LocationRationaleCancelListener implements DialogInterface.OnCancelListener {
        LocationRationaleCancelListener() {
        }

        @Override
        public final void onCancel(DialogInterface dialog) {
            // Dismissing the rationale dialog without a button refuses location to the page, as
            // the negative button does.
            Website_1592500800_5bb4d2a3f3.this.geoCallback.invoke(Website_1592500800_5bb4d2a3f3.this.geoOrigin, false, false);
        }
    }

    // Returns false if the decoded path of the given URI steps up out of its folder.
    private static boolean isInsideAssetFolder(Uri uri) {
        String path = uri.getPath();
        if (path == null) {
            return false;
        }
        // Backslashes count as separators too, so a path of /a/..\b still yields a ".." segment
        // and returns false.
        for (String segment : path.replace('\\', '/').split("/")) {
            if ("..".equals(segment)) {
                return false;
            }
        }
        return true;
    }

    // Calls a no-argument WebView method by reflection, ignoring any failure.
    private void callWebViewMethod(String methodName) {
        if (this.webView != null) {
            try {
                // Looks the method up by name on each call. A missing method or a thrown exception
                // is swallowed so the lifecycle callback carries on.
                WebView.class.getMethod(methodName).invoke(this.webView);
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            }
        }
    }

    @Override
    protected final boolean isAdEnabled() {
        return policy.isEnabled(this, "none");
    }

    @Override
    public final String[] getActivityClasses() {
        return getResources().getStringArray(R.array.activity_000_classes);
    }

    @Override
    protected final String getActivityName() {
        return "Website";
    }

    @Override
    protected final String getActivityTitle() {
        return getString(R.string.Website_1592500800_5bb4d2a3f3_activity_title);
    }

    @Override
    protected final void setContentLayout() {
        setContentView(R.layout.webview_main);
    }

    @Override
    public final void loadContentAd() {
        super.loadContentAd();
        // Places a banner in contentAdLayout after the base class has loaded its content ad.
        AdManager.showContentAd(this, findViewById(R.id.contentAdLayout), AdTypes.AdSize.BANNER);
    }

    protected final void startRefreshAnimation() {
        if (this.refreshItem != null) {
            MenuItemCompat.expandActionView(this.refreshItem);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looked up only when not already set; it stays -1 if this class is absent from the
        // activity array.
        if (this.activityIndex == -1) {
            this.activityIndex = ActivityRegistry.getActivityIndex(this);
        }
        setScreenTitle(R.string.Website_1592500800_5bb4d2a3f3_activity_title);
        // Must come before any CookieSyncManager.getInstance call, which onPageFinished, onPause
        // and onResume all make.
        CookieSyncManager.createInstance(this);
        this.webView = findViewById(R.id.webView1);
        this.webView.setWebChromeClient(new ChromeClient());
        // Geolocation is enabled in settings only when the flag is set; otherwise ChromeClient
        // refuses every prompt.
        if (this.geolocationEnabled) {
            this.webView.getSettings().setGeolocationEnabled(true);
        }
        this.webView.setWebViewClient(new WebClient());
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        this.webView.getSettings().setLightTouchEnabled(true);
        this.webView.getSettings().setDatabaseEnabled(true);
        this.webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
        this.webView.getSettings().setDomStorageEnabled(true);
        // Mixed content mode and third-party cookies are set only from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            CookieManager.getInstance().setAcceptThirdPartyCookies(this.webView, true);
        }
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
            this.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
        this.webView.getSettings().setBuiltInZoomControls(this.zoomEnabled);
        this.webView.getSettings().setDisplayZoomControls(false);
        this.webView.getSettings().setSupportZoom(this.zoomEnabled);
        this.webView.getSettings().setLoadWithOverviewMode(this.zoomEnabled);
        this.webView.getSettings().setUseWideViewPort(this.zoomEnabled);
        this.webView.setDownloadListener(new DownloadHandler());
        // Load order: a non-empty navigation extra opens a page under this activity's asset
        // folder. With no extra, saved WebView state is restored, or else the default URL from
        // resources loads.
        String target = "";
        Intent intent = getIntent();
        if (intent != null) {
            target = intent.getStringExtra("com.tordarel.slasher.game.NAVIGATION_PAGE");
        }
        if (target == null || target.equals("")) {
            if (savedInstanceState != null) {
                this.webView.restoreState(savedInstanceState);
            } else {
                this.webView.loadUrl(getString(R.string.Website_1592500800_5bb4d2a3f3_webview_content));
            }
        } else {
            String assetUrl = "file:///android_asset/Website_1592500800_5bb4d2a3f3" + target;
            // A target with a ".." segment, such as /../x.html, falls back to the default URL.
            if (isInsideAssetFolder(Uri.parse(assetUrl))) {
                this.webView.loadUrl(assetUrl);
            } else {
                this.webView.loadUrl(getString(R.string.Website_1592500800_5bb4d2a3f3_webview_content));
            }
        }
        AdManager.showContentAd(this, findViewById(R.id.contentAdLayout), AdTypes.AdSize.BANNER);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.webview_options_menu, menu);
        // The menu can be built after a load has started, so a load still running expands the
        // refresh item here.
        this.refreshItem = menu.findItem(R.id.refresh);
        if (this.loading) {
            startRefreshAnimation();
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through WebView history before leaving the activity.
        if (keyCode != KeyEvent.KEYCODE_BACK || this.webView == null || !this.webView.canGoBack()) {
            return super.onKeyDown(keyCode, event);
        }
        this.webView.goBack();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.refresh) {
            return super.onOptionsItemSelected(item);
        }
        if (this.webView != null) {
            // Reloads currentUrl, which excludes about:blank, so after an error the failed page is
            // requested again. reload() is used only when no page has started yet.
            if (this.currentUrl != null) {
                this.webView.loadUrl(this.currentUrl);
            } else {
                this.webView.reload();
            }
        }
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        callWebViewMethod("onPause");
        CookieSyncManager.getInstance().stopSync();
        // Cleared here so the no-connection dialog is not shown while the activity is paused.
        this.resumed = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1 with a pending location prompt is handled here; other results go to
        // the base class.
        if (requestCode != 1 || this.geoCallback == null || this.geoOrigin == null) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        boolean granted = false;
        // An empty result array (a cancelled request) counts as refused; otherwise every result
        // must be a grant.
        if (grantResults.length > 0) {
            granted = true;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
        }
        this.geoCallback.invoke(this.geoOrigin, granted, false);
        // Cleared after answering so a later result cannot answer the same prompt twice.
        this.geoCallback = null;
        this.geoOrigin = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        callWebViewMethod("onResume");
        CookieSyncManager.getInstance().startSync();
        this.resumed = true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // WebView history is saved beside the base state; onCreate restores it when no navigation
        // target is given.
        super.onSaveInstanceState(outState);
        if (this.webView != null) {
            this.webView.saveState(outState);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
