/*
 * Settings screen for the mock-location app: each row opens a help dialog, a system settings page,
 * a Umeng social, feedback or update feature, or a Youmi ad view. onCreate loads the layout,
 * records this activity in the static instance field and in mContext, then calls initView to make
 * the activity the click listener for every row. onClick picks the action by comparing the clicked
 * view with the stored fields. onDestroy clears the static reference and the update callbacks
 * registered by the update row, since those callbacks hold mContext.
 */
package com.wx.mockgps;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.umeng.fb.UMFeedbackService;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.update.UmengDownloadListener;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

import net.youmi.android.offers.OffersManager;
import net.youmi.android.spot.SpotManager;

public class SetActivity extends Activity implements View.OnClickListener
{

	private Button btnBack;
	/**
	 * Each row is looked up in initView and compared by identity in onClick, so a row added to the
	 * layout also needs a field, a listener and an onClick branch.
	 */
	private RelativeLayout rLayoutHelp, rLayoutAppSettings, rLayoutLocationSettings, rLayoutUserCenter, rLayoutFeedback, rLayoutMMInfo, rLayoutAbout,rLayoutOffers,rLayoutSpot,rLayoutUpdate;
	private ImageView ibnt, ibnt1, ibnt2, ibnt3, ibnt4;
	/**
	 * Set in onCreate and nulled in onDestroy; onClick passes it as the context for toasts and the
	 * user center, which only works while this activity is alive.
	 */
	public static SetActivity instance = null; 
	/**
	 * Same object as instance, but kept per activity; the update callbacks use it after update()
	 * returns.
	 */
	private Context mContext;  

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Has to come before setContentView, because Android rejects window feature requests once
		// the content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.main_tab_settings);
		instance = this; 
		mContext = this;  
		initView();

	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// 页面销毁后不再留住它：清掉静态引用和友盟更新的回调
		instance = null;
		UmengUpdateAgent.setUpdateListener(null);
		UmengUpdateAgent.setOnDownloadListener(null);
	}

	/**
	 * Must run after setContentView, or findViewById returns null and the setOnClickListener calls
	 * throw.
	 */
	private void initView()
	{
		btnBack = (Button) findViewById(R.id.btnBack);
		btnBack.setOnClickListener(this);
		rLayoutHelp = (RelativeLayout) findViewById(R.id.RLayout1);
		rLayoutHelp.setOnClickListener(this);
		rLayoutAppSettings = (RelativeLayout) findViewById(R.id.RLayout2);
		rLayoutAppSettings.setOnClickListener(this);
		rLayoutLocationSettings = (RelativeLayout) findViewById(R.id.RLayout3);
		rLayoutLocationSettings.setOnClickListener(this);
		rLayoutUserCenter = (RelativeLayout) findViewById(R.id.RLayout4);
		rLayoutUserCenter.setOnClickListener(this);
		rLayoutFeedback = (RelativeLayout) findViewById(R.id.RLayout5);
		rLayoutFeedback.setOnClickListener(this);
		rLayoutMMInfo = (RelativeLayout) findViewById(R.id.RLayout6);
		rLayoutMMInfo.setOnClickListener(this);
		 
		rLayoutAbout = (RelativeLayout) findViewById(R.id.RLayout7);
		rLayoutAbout.setOnClickListener(this);
		rLayoutOffers = (RelativeLayout) findViewById(R.id.RLayout10);
		rLayoutOffers.setOnClickListener(this);
	    rLayoutSpot = (RelativeLayout) findViewById(R.id.RLayout11);
		rLayoutSpot.setOnClickListener(this);
		rLayoutUpdate = (RelativeLayout) findViewById(R.id.RLayoutUpdate);
		rLayoutUpdate.setOnClickListener(this);

	}
	/**
	 * Checks the views one at a time and runs only the first match; a view that matches nothing
	 * does nothing.
	 */
	public void onClick(View v)
	{
		if (v == rLayoutHelp)
		{  
			showHelpInfoDialog();
		 
		}
		else if (v == btnBack)
		{
			finish();
		}
		else if (v == rLayoutAppSettings)
		{
			// This branch and the next one only open a system screen; the long toast tells the
			// user which option to change there.
			Intent intent = new Intent(
					android.provider.Settings.ACTION_APPLICATION_SETTINGS);

		    startActivity(intent);
		    
			Toast.makeText(instance, "开发-允许模拟位置",
					Toast.LENGTH_LONG).show();
			
		}
		else if (v == rLayoutLocationSettings)
		{
			Intent intent = new Intent(
					android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);

		    startActivity(intent);
		    
			Toast.makeText(instance, "关闭使用无线网络定位,GPS定位可保留",
					Toast.LENGTH_LONG).show();

		}
		else if (v == rLayoutUserCenter)
		{
			// Gives the "set" social controller a fresh SocializeConfig as its global config, and
			// only then opens the user center through a second controller, "center1".
			UMSocialService controller = UMServiceFactory.getUMSocialService(
					"set", RequestType.SOCIAL);

			SocializeConfig socializeConfig = new SocializeConfig();

			controller.setGlobalConfig(socializeConfig);

			// 打开用户中心
			UMSocialService controller2 = UMServiceFactory.getUMSocialService(
					"center1", RequestType.SOCIAL);

			controller2.openUserCenter(instance, false);
		}
		else if (v == rLayoutFeedback)
		{
			UMFeedbackService.openUmengFeedbackSDK(this);
		}
		else if (v == rLayoutMMInfo)
		{

			showMMInfoDialog(); 
		}
		else if (v == rLayoutAbout)
		{
			showAboutInfoDialog();
		} 
		else if (v == rLayoutOffers)
		{ 
			// 显示精品推荐
			OffersManager.getInstance(this).showOffersWall();
		}
		else if (v == rLayoutSpot)
		{
			SpotManager.getInstance(this).showSpotAds(this); 
		}
		else if (v == rLayoutUpdate)
		{ 
			// 友盟更新
			UmengUpdateAgent.update(this); 
		    // Automatic popup is off, so the listener below decides what the user sees for each
		    // update result.
		    UmengUpdateAgent.setUpdateAutoPopup(false);
		      
		    // Replaces any earlier listener each time the row is tapped; onDestroy resets it to
		    // null.
		    UmengUpdateAgent.setUpdateListener(new UmengUpdateListener() {
		        @Override
		        public void onUpdateReturned(int updateStatus,UpdateResponse updateInfo) {
		            // Status 0 hands the response to Umeng's own update dialog, while statuses 1
		            // to 3 only show a short toast; any other status shows nothing.
		            switch (updateStatus) {
		            case 0: // has update
		                UmengUpdateAgent.showUpdateDialog(mContext, updateInfo);
		                break;
		            case 1: // has no update
		                Toast.makeText(mContext, "没有更新", Toast.LENGTH_SHORT)
		                    .show(); 
		                break;
		            case 2: // none wifi
		                Toast.makeText(mContext, "没有wifi连接， 只在wifi下更新", Toast.LENGTH_SHORT)
		                    .show();
		                break;
		            case 3: // time out
		                Toast.makeText(mContext, "超时", Toast.LENGTH_SHORT)
		                    .show();
		                break;
		            } 
		        }
		    });
		    
		    // Shows the raw download result code in a toast; it is not translated into a message.
		    UmengUpdateAgent
		    .setOnDownloadListener(new UmengDownloadListener() {
		        @Override
		        public void OnDownloadEnd(int result) {
		            Toast.makeText(mContext, "download result : " + result,
		                Toast.LENGTH_SHORT).show();
		        }
		    });
		}
	}

	/**
	 * Both buttons have empty handlers, so either one just closes the dialog. The about and Momo
	 * dialogs below use the same layout, with a different title and message resource.
	 */
	private void showHelpInfoDialog()
	{

		new AlertDialog.Builder(this)
				.setIcon(R.drawable.icon)
				.setTitle("帮助中心")
				.setMessage(R.string.helpinfo)
				.setPositiveButton("继续",
						new DialogInterface.OnClickListener()
						{
							@Override
							public void onClick(DialogInterface dialog,
									int which)
							{

							}
						})
				.setNegativeButton("返回",
						new DialogInterface.OnClickListener()
						{
							@Override
							public void onClick(DialogInterface dialog,
									int which)
							{
							}
						}).show();
	}

	private void showAboutInfoDialog()
	{

		new AlertDialog.Builder(this)
				.setIcon(R.drawable.icon)
				.setTitle("关于定位精灵")
				.setMessage(R.string.aboutMsg)
				.setPositiveButton("继续",
						new DialogInterface.OnClickListener()
						{
							@Override
							public void onClick(DialogInterface dialog,
									int which)
							{

							}
						})
				.setNegativeButton("返回",
						new DialogInterface.OnClickListener()
						{
							@Override
							public void onClick(DialogInterface dialog,
									int which)
							{
							}
						}).show();
	}

	// ///陌陌定位问题说明/////
	private void showMMInfoDialog()
	{
		new AlertDialog.Builder(this)
				.setIcon(R.drawable.icon)
				.setTitle("陌陌定位问题")
				.setMessage(R.string.mmhelpinfo)
				.setPositiveButton("继续",
						new DialogInterface.OnClickListener()
						{
							@Override
							public void onClick(DialogInterface dialog,
									int which)
							{

							}
						})
				.setNegativeButton("返回",
						new DialogInterface.OnClickListener()
						{
							@Override
							public void onClick(DialogInterface dialog,
									int which)
							{
							}
						}).show();
	}
	
	
	/**
	 * Opens ExitFromSettings on top of this activity without calling finish, so this screen stays
	 * on the back stack.
	 */
	public void exit_settings(View view)
	{
	 
		Intent intent = new Intent(this, ExitFromSettings.class);
		startActivity(intent);
		
	} 
	 
}
