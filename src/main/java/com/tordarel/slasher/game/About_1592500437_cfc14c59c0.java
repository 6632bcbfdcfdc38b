/*
 * Builds an About screen from string resources: onCreate fills the name, title and description
 * text views and wires up to five link icons, showing each item only when its view exists and its
 * resource string is non-empty. Every icon's click listener passes its URL to openUrl, which sends
 * non-andromo URIs to ActivityLauncher.openUrl and andromo URIs to ActivityLauncher.openUri, and
 * answers either failure with a short toast. The base class supplies the screen lifecycle and ad
 * hooks; this class answers them with its name, title, layout and the shared ad policy, and puts
 * content ads into contentAdLayout.
 */
package com.tordarel.slasher.game;

import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class About_1592500437_cfc14c59c0 extends AndromoActivity {
   /**
    * Starts at -1, meaning not yet resolved; onCreate asks ActivityRegistry for the index only
    * while it still holds -1, so a value set earlier is kept.
    */
   int activityIndex = -1;

   /**
    * Links that are not andromo: links go to an external app. A missing handler only
    * shows a short toast and does not throw.
    */
   public final void openUrl(String url) {
      if(!UriHelper.isAndromoUri(Uri.parse(url))) {
         try {
            ActivityLauncher.openUrl(this, url);
            return;
         } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.no_app_found_to_open_url, Toast.LENGTH_SHORT).show();
            return;
         }
      }

      // Andromo URIs go to openUri, which reports failure through its boolean result rather than
      // an exception; the toast message is formatted with the failing URL.
      if(!ActivityLauncher.openUri(this, Uri.parse(url))) {
         Toast.makeText(this, this.getString(R.string.failed_to_open_url, url), Toast.LENGTH_SHORT).show();
      }

   }

   /**
    * Static, so one AdPolicy is shared by all instances of this activity and consulted by
    * isAdEnabled.
    */
   private static AndromoActivity.AdPolicy adPolicy = new AndromoActivity.AdPolicy();


   private int itemIndex = -1;


   @Override
   protected final boolean isAdEnabled() {
      // Ad enablement is delegated to the shared policy, queried with this activity and the fixed
      // key "none".
      return adPolicy.isEnabled(this, "none");
   }
   @Override
   public final String[] getActivityClasses() {
      // The activity class list is read from the activity_000_classes string-array resource.
      return this.getResources().getStringArray(R.array.activity_000_classes);
   }
   @Override
   protected final String getActivityName() {
      return "About";
   }
   @Override
   protected final String getActivityTitle() {
      return this.getString(R.string.About_1592500437_cfc14c59c0_activity_title);
   }
   @Override
   protected final void setContentLayout() {
      this.setContentView(R.layout.about_us_main);
   }
   @Override
   public final void loadContentAd() {
      super.loadContentAd();
      // Runs the base loading first, then places a content-sized ad in the contentAdLayout view.
      AdManager.showContentAd(this, this.findViewById(R.id.contentAdLayout), AdTypes.AdSize.CONTENT);
   }
   @Override
   public void onBackPressed() {
      super.onBackPressed();
   }
   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // AppSetup.init runs after the base onCreate and before any of the view lookups below.
      AppSetup.init(this);
      if(this.activityIndex == -1) {
         this.activityIndex = ActivityRegistry.getActivityIndex(this);
      }

      this.setScreenTitle(R.string.About_1592500437_cfc14c59c0_activity_title);
      TextView nameView = this.findViewById(R.id.name);
      String value;
      if(nameView != null) {
         value = this.getString(R.string.About_1592500437_cfc14c59c0_name);
         // An empty string resource leaves the view at whatever visibility the layout gave it.
         if(!value.equals("")) {
            nameView.setText(value);
            nameView.setVisibility(View.VISIBLE);
         }
      }

      TextView titleView = this.findViewById(R.id.title);
      if(titleView != null) {
         value = this.getString(R.string.About_1592500437_cfc14c59c0_title);
         if(!value.equals("")) {
            titleView.setText(value);
            titleView.setVisibility(View.VISIBLE);
         }
      }

      TextView descriptionView = this.findViewById(R.id.description);
      if(descriptionView != null) {
         value = this.getString(R.string.About_1592500437_cfc14c59c0_description);
         if(!value.equals("")) {
            // The description resource is parsed as HTML, so markup in it shows as styled text
            // rather than raw tags.
            descriptionView.setText(Html.fromHtml(value));
            descriptionView.setVisibility(View.VISIBLE);
         }
      }

      // Link icons are only looked up inside this branch, so without buttonLayout none is shown or
      // wired; the layout itself becomes visible only once some icon has a non-empty URL.
      RelativeLayout buttonLayout = this.findViewById(R.id.buttonLayout);
      if(buttonLayout != null) {
         ImageView facebookImage = this.findViewById(R.id.aboutUsFacebook);
         if(facebookImage != null) {
            // The final local is captured by the listener, so a click opens the URL read here
            // during onCreate. The four blocks below repeat this pattern for the other icons.
            final String facebookUrl = this.getString(R.string.About_1592500437_cfc14c59c0_facebook);
            if(!facebookUrl.equals("")) {
               buttonLayout.setVisibility(View.VISIBLE);
               facebookImage.setVisibility(View.VISIBLE);
               facebookImage.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public final void onClick(View v) {
                     About_1592500437_cfc14c59c0.this.openUrl(facebookUrl);
                  }
               });
            }
         }

         ImageView twitterImage = this.findViewById(R.id.aboutUsTwitter);
         if(twitterImage != null) {
            final String twitterUrl = this.getString(R.string.About_1592500437_cfc14c59c0_twitter);
            if(!twitterUrl.equals("")) {
               buttonLayout.setVisibility(View.VISIBLE);
               twitterImage.setVisibility(View.VISIBLE);
               twitterImage.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public final void onClick(View v) {
                     About_1592500437_cfc14c59c0.this.openUrl(twitterUrl);
                  }
               });
            }
         }

         ImageView linkedinImage = this.findViewById(R.id.aboutUsLinkedIn);
         if(linkedinImage != null) {
            final String linkedinUrl = this.getString(R.string.About_1592500437_cfc14c59c0_linkedin);
            if(!linkedinUrl.equals("")) {
               buttonLayout.setVisibility(View.VISIBLE);
               linkedinImage.setVisibility(View.VISIBLE);
               linkedinImage.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public final void onClick(View v) {
                     About_1592500437_cfc14c59c0.this.openUrl(linkedinUrl);
                  }
               });
            }
         }

         ImageView googlePlusImage = this.findViewById(R.id.aboutUsGooglePlus);
         if(googlePlusImage != null) {
            final String googlePlusUrl = this.getString(R.string.About_1592500437_cfc14c59c0_googleplus);
            if(!googlePlusUrl.equals("")) {
               buttonLayout.setVisibility(View.VISIBLE);
               googlePlusImage.setVisibility(View.VISIBLE);
               googlePlusImage.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public final void onClick(View v) {
                     About_1592500437_cfc14c59c0.this.openUrl(googlePlusUrl);
                  }
               });
            }
         }

         ImageView websiteImage = this.findViewById(R.id.aboutUsWebsite);
         if(websiteImage != null) {
            final String websiteUrl = this.getString(R.string.About_1592500437_cfc14c59c0_website);
            if(!websiteUrl.equals("")) {
               buttonLayout.setVisibility(View.VISIBLE);
               websiteImage.setVisibility(View.VISIBLE);
               websiteImage.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public final void onClick(View v) {
                     About_1592500437_cfc14c59c0.this.openUrl(websiteUrl);
                  }
               });
            }
         }
      }

      // onCreate requests the content ad itself as well, independent of the loadContentAd hook.
      AdManager.showContentAd(this, this.findViewById(R.id.contentAdLayout), AdTypes.AdSize.CONTENT);
   }
   /**
    * These overrides only forward to the base class and add no behaviour of their own.
    */
   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      return super.onCreateOptionsMenu(menu);
   }
   @Override
   public void onDestroy() {
      super.onDestroy();
   }
   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      return super.onOptionsItemSelected(item);
   }
   @Override
   public void onPause() {
      super.onPause();
   }
   @Override
   public void onResume() {
      super.onResume();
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
