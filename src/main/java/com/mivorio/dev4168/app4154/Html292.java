/*
 * Shows web content from the Html292_webview_content string resource in a WebView, under an action
 * bar with a refresh item and, when adsEnabled is set, an ad banner added to the content layout.
 * onCreate builds the screen in a fixed order, ending with ActionBarHelper.completeSetup. onStart
 * reselects the action bar entry. onPause and onResume pause and resume the WebView and cookie
 * syncing together. The back key steps through WebView history, and the options menu opens an
 * about dialog under id 0.
 */
package com.mivorio.dev4168.app4154;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.markupartist.android.widget.ActionBar;
import com.markupartist.android.widget.ActionBarItem;

import java.lang.reflect.InvocationTargetException;

public class Html292 extends Activity {

	/**
	 * Index of this screen's action bar entry, where -1 means not yet looked up; onStart reuses
	 * the value onCreate stores.
	 */
	int actionBarIndex = -1;
	boolean loaded = false;
	
	private int actionBarItems = -1;
	private boolean adsEnabled = true;
	ActionBarItem refreshItem;
	WebView webView;
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout must be set first, because every findViewById below, including the action
		// bar, WebView and content layout, searches inside it.
		setContentView(R.layout.html292);
		

		// The field starts at -1, so on a new instance the index is always fetched before
		// setupActionBar uses it.
		if (actionBarIndex == -1 ) {
			actionBarIndex = ActionBarHelper.getActionBarIndex(this);
		}
		ActionBarHelper.setupActionBar(this,actionBarIndex,MivorioDashboardActivity.getDashboardState(this));
		

		    	ActionBar actionBar = (ActionBar) findViewById(R.id.actionbar);
	    	    if (actionBar != null ) {		
	    	    	// The refresh item is added only when both the action bar and the new item
	    	    	// exist; a layout without R.id.actionbar skips it.
	    	    	refreshItem = actionBar.newItem(R.id.item_refresh).setIcon(R.drawable.ic_title_refresh_default);
	        	    if (refreshItem != null ) {		
	        	    	refreshItem.setOnClickListener(new Html292RefreshListener(this));
	        	    	actionBar.addItem(refreshItem);
	        	    }
	    	    }
	    	    
	    	    
				// createInstance must run before the CookieSyncManager.getInstance calls in
				// onPause and onResume, which fail without it.
				CookieSyncManager.createInstance(this); 

				webView = (WebView) findViewById(R.id.webView1);
	            webView.setWebViewClient(new Html292WebViewClient(this));    	    
	            webView.getSettings().setJavaScriptEnabled(true);
	            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
	            webView.getSettings().setLightTouchEnabled(true);
	            // Levels at or below ECLAIR_MR1 use the boolean plugin switch, and later levels
	            // use setPluginState(ON), which those older levels lack.
	            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ECLAIR_MR1)
	            	webView.getSettings().setPluginsEnabled(true);
	            else
	            	webView.getSettings().setPluginState(WebSettings.PluginState.ON);
	            webView.getSettings().setBuiltInZoomControls(true);
	            webView.getSettings().setSupportZoom(true);
	            webView.getSettings().setLoadWithOverviewMode(true);
	            webView.getSettings().setUseWideViewPort(true);
	            webView.loadUrl(getString(R.string.Html292_webview_content));  

            
	            if ( adsEnabled ) {
	        			LayoutInflater inflater = getLayoutInflater();
	        			View mAdHolder = AdHelper.inflateAdLayout(inflater);
	        			// If the ad layout does not inflate, the screen shows no ad. If only the
	        			// AdView is missing, the holder is still added but no request is sent.
	        			if (mAdHolder != null ) {
	        				AdView adView = (AdView)mAdHolder.findViewById(R.id.adView);
	        				if(adView != null) {
		        				adView.setVisibility(View.VISIBLE);
		        				AdRequest adRequest = AdHelper.createAdRequest();
		        				if (adRequest != null) {
		        					adView.loadAd(adRequest);
		        				}
	        				}

	                    LinearLayout _content = (LinearLayout)findViewById(R.id.contentLayout);
	                    if (_content != null) {
		                    _content.addView(mAdHolder);
		                    if (AdHelper.shouldAdjustAdLayout(this)) {
			                    AdHelper.adjustAdLayout(mAdHolder, AdHelper.getAdLayoutSetting());
		                    }
	                    }
	        			
	        			
	        		}
	            }
	                  

    	    
		ActionBarHelper.completeSetup(this,actionBarIndex);
	}
	
	protected final void showActionBar() { 
	    ActionBar _actionBar = (ActionBar) findViewById(R.id.actionbar);
	    if (_actionBar != null) {
	    	_actionBar.setVisibility(View.VISIBLE);
	    }
	}

	protected final void hideActionBar() {
	    ActionBar _actionBar = (ActionBar) findViewById(R.id.actionbar);
	    if (_actionBar != null) {
	    	_actionBar.setVisibility(View.GONE);
	    }
	}
	
    
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView's own history, and only when there is no earlier page does
        // the key fall through and leave the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }	
	
	 @Override
	    protected void onStart()
	    {
	        super.onStart();

		    	ActionBar actionBar = (ActionBar) findViewById(R.id.actionbar);
	    	    if (actionBar != null ) {		
	    	    	// This runs on every start, not only after creation, so the entry is selected
	    	    	// again when the user returns from another screen.
	    	    	actionBar.selectEntry(actionBarIndex);
	    	    }	        
	    }	
	    
	    @Override
	    @SuppressWarnings("deprecation")	    
	    protected Dialog onCreateDialog(int id) {
	        Dialog dialog;
	        switch(id) {
	            case 0:
	        		try {
		                // If AboutDialog.create throws NameNotFoundException, id 0 yields a null
		                // dialog.
		                dialog = AboutDialog.create(this);
	        		} catch (PackageManager.NameNotFoundException e) {
	        			dialog=null;
	        		}
	                break;
	            default:
	                dialog = super.onCreateDialog(id);
	                break;
	        }
	        return dialog;
	    }	    

	    @Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	        MenuInflater inflater = getMenuInflater();
	        inflater.inflate(R.menu.default_options_menu, menu);
	        return true;
	    }

	    /* Handles item selections */
	    @SuppressWarnings("deprecation")
	    @Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	        switch (item.getItemId()) {
	        case R.id.about:
	        	showDialog(0);
	        	return true;
	        default:
	        	return super.onOptionsItemSelected(item);
	        }
	    }
	    
	    @Override
	    protected void onPause() {
	    	super.onPause();
	    	invokeWebViewMethod("onPause");
	    	CookieSyncManager.getInstance().stopSync();
	    }

	    @Override
	    protected void onResume() {
	    	super.onResume();
	    	invokeWebViewMethod("onResume");
	    	CookieSyncManager.getInstance().startSync();
	    }
	    
	    /* Calls a no-argument WebView method by name, silently skipping it when unavailable */
	    private void invokeWebViewMethod(String methodName) { 
	    	if (webView != null) {
		    	try { 
		    		// Looks up a public no-argument method by name at run time. If the platform's
		    		// WebView lacks it or it throws, the exception is swallowed and the activity
		    		// carries on.
		    		WebView.class.getMethod(methodName).invoke(webView); 
		    	} catch (NoSuchMethodException e) { 
		    	} catch (IllegalAccessException e) { 
		    	} catch (InvocationTargetException e) { 
		    	} 
	    	}
	    } 
	    	   	
	    
}
