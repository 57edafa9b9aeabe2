package com.wx.mockgps;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/** 设置页的退出确认对话框 */
public class ExitFromSettings extends Activity implements View.OnClickListener
{

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exit_dialog_from_settings);
		findViewById(R.id.exitBtn0).setOnClickListener(this);
		findViewById(R.id.exitBtn1).setOnClickListener(this);
	}

	public void onClick(View v)
	{
		// 退出：同时关闭设置页
		if (v.getId() == R.id.exitBtn0 && SetActivity.instance != null)
		{
			SetActivity.instance.finish();
		}
		finish();
	}
}
