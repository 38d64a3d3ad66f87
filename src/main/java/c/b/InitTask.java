package c.b;

import android.content.Context;

/** Posted by BP.init: loads the plug-in, then hands it the app key. */
class InitTask implements Runnable {
	private final Context context;
	private final String appKey;

	InitTask(Context context, String appKey) {
		this.context = context;
		this.appKey = appKey;
	}

	@Override
	public void run() {
		BP.loadNativeLibrary(context);
		BP.invoke(0, context, appKey);
	}
}
