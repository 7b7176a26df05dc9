/*
 * Supplies settings for the PPTV channel: the sub-platform id is parsed from VasSDKConfig, and
 * exit goes to the PPTVSDK singleton. The other settings calls do nothing or return null or false.
 */
package com.norvelin.pptv.plugin;

import android.app.Activity;

import com.norvelin.pptv.PPTVSDK;
import com.norvelin.vassdk.VasSDKConfig;
import com.norvelin.vassdk.plugin.ISettingPlugin;

public class PPTVSettingPlugin implements ISettingPlugin {
	private Activity mActivity;
	
	public PPTVSettingPlugin(Activity activity) {
		this.mActivity = activity;
	}
	
	@Override
	public int getSubPlatformId() {
		// Stays -1 when the configured value is null or not a whole number, because the parse
		// exception is caught and only printed.
		int subPlatid = -1;
		try{
			subPlatid = Integer.parseInt(VasSDKConfig.VAS_SUBPLATFORMID);
		}catch(Exception e){
			e.printStackTrace();
		}
		return subPlatid;
	}

	@Override
	public void setDebug(boolean isDebug) {
		
	}

	@Override
	public void setIsLandScape(boolean isLand) {
		
	}

	@Override
	public String callFunction(int function) {
		return null;
	}

	@Override
	public boolean isFunctionSupported(int function) {
		return false;
	}

	public boolean isSDKShowExitDialog(){
		return true;
	}
	
	@Override
	public void setShowExitDialog(boolean isShow) {
		
	}
	@Override
	public String getExtrasConfig(String name) {
		return null;
	}

	@Override
	public void exit() {
		PPTVSDK.getInstance().exit();
	}
	

}
