/*
 * Hosts a WebView whose start page is one of three things: a bundled asset page named by the
 * launching intent, a restored session, or a default page taken from resources. For each
 * navigation, WebPageClient decides whether the WebView loads it or whether it goes to another app
 * through an intent. It records the last handled URL in lastLoadedUrl and the page to retry in
 * currentUrl. ChromeClient answers geolocation prompts, holding the WebView's callback in
 * pendingGeoCallback and pendingGeoOrigin until onRequestPermissionsResult delivers the outcome.
 * The lifecycle methods pause and resume the WebView and cookie syncing, and the resumed flag they
 * set decides whether the offline dialog may appear.
 */
package com.tordarel.slasher.game;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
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
import android.view.MenuInflater;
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
import java.lang.reflect.Method;

/**
 * Displays an embedded web browser
 */
public class Facebook_1592501462_10e0d4f9a7 extends AndromoActivity
{   
	/**
	 * Both permissions are requested together, and the geolocation prompt is granted without
	 * asking only when both are already held.
	 */
	private static String[] locationPermissions = {
			Manifest.permission.ACCESS_FINE_LOCATION,
			Manifest.permission.ACCESS_COARSE_LOCATION
	};

	/**
	 * Passed with each location request and matched in onRequestPermissionsResult to recognise the
	 * answer.
	 */
	private static final int
			LOCATION_REQUEST_CODE = 1;

	private static AndromoActivity.AdPolicy adPolicy = new AndromoActivity.AdPolicy();

	WebView webView;
	MenuItem refreshItem;
	/**
	 * -1 means the index has not been looked up yet; onCreate asks ActivityRegistry only in that
	 * case.
	 */
	int activityIndex = -1;
	
	private int pendingState = -1;
	/**
	 * While false, handleUrl sends sms and smsto links to launchExternalIntent and skips the
	 * generic intent-conversion branch, so other non-special links load inside the WebView.
	 */
	private boolean useExternalApps = false;
	/**
	 * Set by onPageStarted and cleared by onPageFinished; onCreateOptionsMenu reads it so a menu
	 * built mid-load still shows the refresh item expanded.
	 */
	private boolean pageLoading = false;
	/**
	 * Being false as declared, onCreate leaves WebView geolocation off and ChromeClient denies
	 * each prompt at once.
	 */
	private boolean geolocationEnabled = false;
	/**
	 * One switch for built-in zoom, zoom support, overview mode and wide viewport in onCreate; the
	 * on-screen zoom buttons stay hidden either way.
	 */
	private boolean zoomEnabled = true;
	/**
	 * The last page started other than about:blank; refresh and the offline Retry button reload
	 * it, and showOfflineDialog reacts only to errors for this URL.
	 */
	private String currentUrl;
	/**
	 * True between onResume and onPause; showOfflineDialog shows nothing while it is false.
	 */
	private boolean resumed;

	/**
	 * Held from a geolocation prompt until the permission result arrives;
	 * onRequestPermissionsResult answers it and clears both fields.
	 */
	private GeolocationPermissions.Callback pendingGeoCallback = null;
	private String pendingGeoOrigin = null;
	
    /**
     * Looks up a public no-argument WebView method by name and invokes it, ignoring every
     * reflection failure; it does nothing once the WebView has been destroyed and set to null.
     */
    private void invokeWebViewMethod(String methodName) {
    	if (webView != null) {
	    	try {
				Method method = WebView.class.getMethod(methodName);
				method.invoke(webView);
			}
			catch (NoSuchMethodException ignored) { }
	    	catch (IllegalAccessException ignored) { }
	    	catch (InvocationTargetException ignored) { }
    	}
    }

    @Override
    protected final boolean isAdEnabled() {
        return adPolicy.isEnabled(this, "none");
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
        return getString(R.string.Facebook_1592501462_10e0d4f9a7_activity_title);
    }

    @Override
    protected final void setContentLayout() {
        setContentView(R.layout.webview_main);
    }

    @Override
    public final void loadContentAd() {
        super.loadContentAd();
        // After the superclass load, the ad is placed into the contentAdLayout view from the
        // webview_main layout.
        AdManager.showContentAd(this, this.findViewById(R.id.contentAdLayout), AdTypes.AdSize.CONTENT);
    }
	
	/**
	 * Expanding the refresh action view marks a load in progress, and onPageFinished collapses it
	 * again; refreshItem is null until onCreateOptionsMenu runs, so early calls do nothing.
	 */
	protected final void updateRefreshItem() {
		if (refreshItem != null) {
	        MenuItemCompat.expandActionView(refreshItem);
		}
	}

    final class ChromeClient extends WebChromeClient 
    {    
    	/**
    	 * Grants every quota overflow twice the estimated size; for example, an estimate of 5 MB
    	 * yields a 10 MB quota.
    	 */
    	public void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota, long estimatedSize, long totalUsedQuota, final WebStorage.QuotaUpdater quotaUpdater) {
    		long newQuota = estimatedSize * 2;
    		quotaUpdater.updateQuota(newQuota);
    	}

		@Override
    	public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
			if (geolocationEnabled) {
				if (ContextCompat.checkSelfPermission(Facebook_1592501462_10e0d4f9a7.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
						ContextCompat.checkSelfPermission(Facebook_1592501462_10e0d4f9a7.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
					// Both permissions are held, so the origin is allowed; the final false asks
					// the WebView not to remember the decision.
					callback.invoke(origin, true, false);
				} else {
					// Save the callback and origin for later use
					pendingGeoCallback = callback;
					pendingGeoOrigin = origin;

					// Request the permissions
					if (!ActivityCompat.shouldShowRequestPermissionRationale(Facebook_1592501462_10e0d4f9a7.this, Manifest.permission.ACCESS_FINE_LOCATION) &&
							!ActivityCompat.shouldShowRequestPermissionRationale(Facebook_1592501462_10e0d4f9a7.this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
						ActivityCompat.requestPermissions(Facebook_1592501462_10e0d4f9a7.this, locationPermissions, LOCATION_REQUEST_CODE);
					} else {
						final String requestMessage = getString(R.string.location_permission_request);

						DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								switch (which) {
									case DialogInterface.BUTTON_POSITIVE:
										ActivityCompat.requestPermissions(Facebook_1592501462_10e0d4f9a7.this, locationPermissions, LOCATION_REQUEST_CODE);
										break;
									case DialogInterface.BUTTON_NEGATIVE:
										// Declining answers the waiting WebView callback with a
										// denial.
										pendingGeoCallback.invoke(pendingGeoOrigin, false, false);
										break;
								}
							}
						};

						new AlertDialog.Builder(Facebook_1592501462_10e0d4f9a7.this)
								.setMessage(requestMessage)
								.setPositiveButton(android.R.string.ok, clickListener)
								.setNegativeButton(android.R.string.cancel, clickListener)
								.setOnCancelListener(new DialogInterface.OnCancelListener() {
									@Override
									public void onCancel(DialogInterface dialog) {
										// Dismissing the dialog without pressing a button counts
										// as declining.
										pendingGeoCallback.invoke(pendingGeoOrigin, false, false);
									}
								})
								.create()
								.show();
					}
				}
			} else {
				// Geolocation is disabled, so each origin is denied without prompting.
				callback.invoke(origin, false, false);
			}
    	}

    }

    final class WebPageClient extends WebViewClient
    {
        /**
         * The URL last handled by handleUrl or a launch helper; an about:blank navigation uses it
         * to redo the previous action.
         */
        String lastLoadedUrl = "";

        /**
         * Only a failure of the page in currentUrl is handled, so failing subresources with other
         * URLs are ignored. The page is replaced with about:blank, and a Retry dialog reloading
         * currentUrl is shown when the activity is visible.
         */
        private void showOfflineDialog(final WebView view, String failingUrl) {
            if (currentUrl != null && currentUrl.equals(failingUrl)) {
                // This is our target URL
                view.loadUrl("about:blank");

                // While the activity is paused or finishing, the blank page is still loaded but no
                // dialog is shown.
                if (resumed && !isFinishing()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(Facebook_1592501462_10e0d4f9a7.this);
                    builder.setTitle("No Internet connection");
                    builder.setMessage("Please check your connection and try again.");
                    builder.setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            if (currentUrl != null) {
                                view.loadUrl(currentUrl);
                            }
                        }
                    });
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
            }
        }

        public final void onLoadResource (WebView view, final String url) {
        }

        public final void onPageFinished(WebView view, final String url) {
            // Clears the loading state that onCreateOptionsMenu checks and collapses the refresh
            // indicator.
            pageLoading = false;

            if (refreshItem != null) {
                MenuItemCompat.collapseActionView(refreshItem);
            }

            // Persist any cookies across sessions
            CookieSyncManager.getInstance().sync();

            // about:blank here is the error placeholder; clearing the whole history makes
            // onKeyDown's canGoBack false, so Back leaves the activity instead of stepping onto
            // the placeholder or the failed page.
            if (url.equals("about:blank"))  {
                view.clearHistory();
            }
        }

        public final void onPageStarted (WebView  view, final String  url, final Bitmap  favicon) {
            // The placeholder is not recorded, so refresh and Retry still target the page that
            // failed.
            if (!url.equals("about:blank")) {
                currentUrl = url;
            }
            pageLoading = true;
            updateRefreshItem();
        }

        /**
         * The older callback reports the failing URL directly.
         */
        public final void onReceivedError(WebView view, int errorCode, String description, final String failingUrl) {
            showOfflineDialog(view, failingUrl);
        }

        @TargetApi(android.os.Build.VERSION_CODES.N)
        @Override
        public final void onReceivedError(WebView  view, WebResourceRequest  request, WebResourceError  error) {
            // This callback also fires for subresource failures, which showOfflineDialog filters
            // out by comparing against currentUrl.
            showOfflineDialog(view, request.getUrl().toString());
        }

        @Override
        public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            // The dead WebView is destroyed and the field set to null; the null checks in
            // onKeyDown, onOptionsItemSelected, onSaveInstanceState and invokeWebViewMethod then
            // skip it.
            if (webView != null) {
                webView.destroy();
                webView = null;
            }

            return true; // 'True' prevents the app from crashing
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView  view, String  url) {
            return super.shouldInterceptRequest(view, url);
        }

        @Override
        @TargetApi(android.os.Build.VERSION_CODES.N)
        public final boolean shouldOverrideUrlLoading(WebView  view, WebResourceRequest  request) {
            // The request-based variant passes its URI straight to handleUrl; true blocks the load
            // in the WebView, and false lets it proceed.
            Uri uri = request.getUrl();
            return handleUrl(view, uri);
        }

        public final boolean shouldOverrideUrlLoading(WebView view, final String url) {
            // Return false to load
            // Return true to use existing content (no load)

            if (url != null && !url.equals(""))  {
                return handleUrl(view, Uri.parse(url));
            }

            // A null or empty URL is recorded and swallowed, so nothing loads.
            lastLoadedUrl = url;
            return true;
        }

        private boolean handleUrl(WebView view, Uri uri) {
            // Checks run in a fixed order and the first match wins, so tel, mailto, geo, market
            // and vnd.youtube links always go to intents whatever useExternalApps is, and only the
            // remaining links reach the external-app or load branches.
            String scheme = uri.getScheme();
            final String url = uri.toString();

            if (UriHelper.isAndromoUri(uri)) {
                // This is an Andromo-generated uri
                if (!ActivityLauncher.openUri(Facebook_1592501462_10e0d4f9a7.this, uri)) {
                    // Whether or not opening succeeds, the WebView does not load the URI; a
                    // failure only shows a toast with the URI's display form.
                    Toast.makeText(getApplicationContext(), getString(R.string.failed_to_open_url, UriHelper.toDisplayString(uri)), Toast.LENGTH_SHORT).show();
                }

                lastLoadedUrl = uri.toString();
                return true;
            }

            if ("tel".equals(scheme)) {
                // Phone call
                Uri telUri = IntentBuilder.prepare(UriHelper.toDialUri(uri), 5432);
                launchIntent(Intent.ACTION_DIAL, telUri, R.string.dialer_not_available);
                return true;
            }

            // When useExternalApps is true, SMS links skip this and are handled by the generic
            // intent conversion below.
            if (!useExternalApps && ("sms".equals(scheme) || "smsto".equals(scheme))) {
                // Hand SMS links to an external app
                final Uri smsUri = IntentBuilder.prepare(uri, 5432);
                launchExternalIntent(smsUri, scheme);
                return true;
            }

            if ("mailto".equals(scheme)) {
                // Email address
                Uri mailUri = IntentBuilder.prepare(uri, 5418);
                launchIntent(Intent.ACTION_VIEW, mailUri, R.string.no_email_clients_configured);
                return true;
            }

            if ("geo".equals(scheme)) {
                // Map coordinates
                Uri geoUri = IntentBuilder.prepare(uri, 5418);
                launchIntent(Intent.ACTION_VIEW, geoUri, R.string.no_app_found_to_open_map_location);
                return true;
            }

            if ("market".equals(scheme)) {
                // Market URL
                Uri marketUri = IntentBuilder.prepare(uri, 5432);
                launchIntent(Intent.ACTION_VIEW, marketUri, R.string.no_app_found_to_open_market_link);
                return true;
            }

            if ("vnd.youtube".equals(scheme)) {
                // YouTube link
                Uri youtubeUri = IntentBuilder.prepare(uri, 5383);
                launchIntent(Intent.ACTION_VIEW, youtubeUri, R.string.no_app_found_to_open_url);
                return true;
            }

            // Web URIs still load inside the WebView; any other URI is converted to an intent URI
            // and opened, and a missing handler only produces a toast.
            if (useExternalApps) {
                // Check if we can generate an intent for this URL
                String intentUrl = null;
                Uri intentUri = null;

                try {
                    if (UriHelper.isWebUri(uri)) {
                        lastLoadedUrl = url;
                        return false;
                    }

                    intentUri = IntentBuilder.toIntentUri(uri);
                    intentUrl = intentUri.toString();

                    try {
                        ActivityLauncher.openUrl(view.getContext(), intentUrl);
                    }
                    catch (ActivityNotFoundException ignored) {
                        Toast.makeText(getApplicationContext(), R.string.no_app_found_to_open_url, Toast.LENGTH_SHORT).show();
                    }

                    lastLoadedUrl = intentUrl;
                    return true;
                }
                catch (Exception exception) {
                    // No intent handler for this URL
                    if (UriHelper.isWebUri(uri)) {
                        Toast.makeText(
                                getApplicationContext(),
                                getString(R.string.failed_to_open_url, UriHelper.formatForDisplay(UriHelper.toDisplayString(uri))),
                                Toast.LENGTH_SHORT).show();
                    }
                    else if (intentUri != null) {
                        // Conversion worked but opening failed, so the intent URL is reported and
                        // recorded instead of the original.
                        Toast.makeText(getApplicationContext(), getString(R.string.failed_to_open_url, UriHelper.toDisplayString(intentUri)), Toast.LENGTH_SHORT).show();
                        lastLoadedUrl = intentUrl;
                        return true;
                    }
                    else {
                        Toast.makeText(getApplicationContext(), getString(R.string.failed_to_open_url, UriHelper.toDisplayString(uri)), Toast.LENGTH_SHORT).show();
                    }
                }

                // Every failure in this branch still blocks the WebView from loading the URL.
                lastLoadedUrl = url;
                return true;
            }

            // This asset URL is loaded by the WebView without updating lastLoadedUrl.
            if ("file:///android_asset/webkit/".equals(url)) {
                return false;
            }

            // Navigating to about:blank repeats the last handled URL. For example, if
            // lastLoadedUrl holds a tel: URI, its scheme matches the list, so handleUrl relaunches
            // the dialer; an http URL is loaded into the WebView again.
            if ("about:blank".equalsIgnoreCase(url)) {
                boolean schemeSpecial = false;

                Uri lastUri = Uri.parse(lastLoadedUrl);
                if (lastUri != null) {
                    String lastScheme = lastUri.getScheme();
                    schemeSpecial = "andromo".equals(lastScheme) ||
                            "tel".equals(lastScheme) ||
                            "mailto".equals(lastScheme) ||
                            "geo".equals(lastScheme) ||
                            "market".equals(lastScheme) ||
                            "vnd.youtube".equals(lastScheme) ||
                            "sms".equals(lastScheme) ||
                            "smsto".equals(lastScheme);
                }
                if (schemeSpecial) {
                    // Handle the previous special-scheme URL again
                    handleUrl(view, lastUri);
                }
                else {
                    view.loadUrl(lastLoadedUrl);
                }
                return true;
            }

            // Load URL
            lastLoadedUrl = url;
            // Every other URL loads in the WebView and becomes the new lastLoadedUrl.
            return false;
        }

        private boolean launchIntent(String action, Uri data, int errorStringId) {
            // The URL is recorded before launching so that a later about:blank navigation can
            // repeat this launch. Any exception becomes a toast, unless errorStringId is 0, and a
            // false result, which callers ignore.
            lastLoadedUrl = data.toString();
            try {
                Intent launchIntent = new Intent(action, data);
                startActivity(launchIntent);
                return true;
            }
            catch (Exception e) {
                if (errorStringId != 0) {
                    Toast.makeText(getApplicationContext(), errorStringId, Toast.LENGTH_SHORT).show();
                }

                return false;
            }
        }

        private boolean launchExternalIntent(final Uri data, final String scheme) {
            // The intent is built by ActivityLauncher from the URI and scheme; any failure shows
            // the generic no-app toast and returns false.
            lastLoadedUrl = data.toString();
            try {
                final Intent intent = ActivityLauncher.createIntent(data, scheme);
                startActivity(intent);
                return true;
            }
            catch (Exception e) {
                Toast.makeText(getApplicationContext(), R.string.no_app_found_to_open_url, Toast.LENGTH_SHORT).show();
                return false;
            }
        }
    }

	@Override
	public void onBackPressed() {
		// Back within the page history is consumed first in onKeyDown, so this is reached only
		// when the WebView cannot go back.
		super.onBackPressed();
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        if (activityIndex == -1) {
            activityIndex = ActivityRegistry.getActivityIndex(this);
        }
        
        setScreenTitle(R.string.Facebook_1592501462_10e0d4f9a7_activity_title);

		// The CookieSyncManager instance must exist before onPageFinished, onPause and onResume
		// call getInstance().
		CookieSyncManager.createInstance(this);

		webView = findViewById(R.id.webView1);
		
		webView.setWebChromeClient(new ChromeClient());
		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}
		webView.setWebViewClient(new WebPageClient());
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		// Web databases are stored under the app's own data directory, built from its package
		// name.
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// These two settings are applied only from Lollipop on: mixed HTTP and HTTPS content
			// is allowed in compatibility mode, and third-party cookies are accepted.
			webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
			CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
		}

		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}

		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setDisplayZoomControls(false);

		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);

		// Downloads are offered to an app through a view intent typed with the server's MIME type;
		// if no app handles that, the plain URL is opened through ActivityLauncher instead.
		webView.setDownloadListener(new DownloadListener() {
			public void onDownloadStart(String url, String userAgent,
										String contentDisposition, String mimetype,
										long contentLength) {
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setDataAndType(Uri.parse(url), mimetype);
				try {
					startActivity(i);
				}
				catch (ActivityNotFoundException exception) {
					ActivityLauncher.openUrl(webView.getContext(), url);
				}
			}
		});

		// The intent extra wins even when saved state exists: a path such as "/page.html" is
		// appended to the bundled asset prefix and loaded. Without the extra, saved WebView state
		// is restored, and only on a fresh start is the default URL from resources loaded.
		String urlToLoad = "";
		Intent launchIntent = getIntent();
		if (launchIntent != null) {
			urlToLoad = launchIntent.getStringExtra("com.tordarel.slasher.game.NAVIGATION_PAGE");
		}
		if (urlToLoad != null && !urlToLoad.equals("")) {
			urlToLoad = "file:///android_asset/Facebook_1592501462_10e0d4f9a7" + urlToLoad;
			webView.loadUrl(urlToLoad);
		}
		else if (savedInstanceState != null) {
			webView.restoreState(savedInstanceState);
		}
		else {
			urlToLoad = getString(R.string.Facebook_1592501462_10e0d4f9a7_webview_content);
			webView.loadUrl(urlToLoad);
		}

        // Show initial content ad
		AdManager.showContentAd(this, this.findViewById(R.id.contentAdLayout), AdTypes.AdSize.CONTENT);
	}
	
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.webview_options_menu, menu);

		// Stored for updateRefreshItem and onPageFinished; if a page is already loading when the
		// menu is built, it is expanded at once.
		refreshItem = menu.findItem(R.id.refresh);
		if (pageLoading) {
			updateRefreshItem();
		}

	    return super.onCreateOptionsMenu(menu);
	}
	
	@Override
    public void onDestroy() {
        super.onDestroy();
    }
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Check if the key event was the Back button and if there's history. 
	    if ((keyCode== KeyEvent.KEYCODE_BACK) && webView != null && webView.canGoBack() ) {
	    	// Consumes the key, so the activity stays open while the page history still has
	    	// entries.
	    	webView.goBack();
	        return true;
	    }
	    return super.onKeyDown(keyCode, event);
	}

	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
		// Prefers currentUrl over reload() so that after an error the failed page is fetched again
		// rather than the about:blank placeholder.
		if (item.getItemId() == R.id.refresh) {
			if (webView != null) {
				if (currentUrl != null) {
					webView.loadUrl(currentUrl);
				}
				else {
					webView.reload();
				}
			}

			return true;
		}
		
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public void onPause() {
		super.onPause();
	    invokeWebViewMethod("onPause");
	    CookieSyncManager.getInstance().stopSync();
	    // Stops the offline dialog from being shown while the activity is not in the foreground.
	    this.resumed = false;
	}

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only a location request with a callback still waiting is handled here; every other
        // result goes to the superclass.
        if (requestCode == LOCATION_REQUEST_CODE && pendingGeoCallback != null && pendingGeoOrigin != null) {
            // Granted only if at least one result arrived and all were granted, so an empty array
            // from a cancelled request counts as a denial.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }

            pendingGeoCallback.invoke(pendingGeoOrigin, granted, false);
            // Cleared so that a later result cannot answer the same WebView callback twice.
            pendingGeoCallback = null;
            pendingGeoOrigin = null;
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
	public void onResume() {
		super.onResume();
		invokeWebViewMethod("onResume");
	    CookieSyncManager.getInstance().startSync();
	    // Allows showOfflineDialog to display its dialog again.
	    this.resumed = true;
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (webView != null) {
			// Saves the WebView's back/forward state into the bundle that onCreate passes to
			// restoreState when no intent extra names a page.
			webView.saveState(outState);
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
