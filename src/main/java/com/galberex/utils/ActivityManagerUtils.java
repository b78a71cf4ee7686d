package com.galberex.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashSet;

/**
 * Activity管理类
 *
 */
public class ActivityManagerUtils {
	private static ActivityManagerUtils instance;// 单例
	private static HashSet<Activity> activitySet;// 保存未被销毁的Activity
	private Context mContext;

	/**
	 * Keeps only the application context, so the singleton never holds on to an Activity.
	 */
	private ActivityManagerUtils(Context activity) {
		mContext = activity.getApplicationContext();// 这是获取整个应用程序唯一的Context
	}

	/**
	 * 获得AcitivtyManagerUtils的单例类
	 * 
	 * @param context
	 * @return AcitivtyManagerUtils 的单例类
	 */
	public static ActivityManagerUtils getInstance(Context context) {
		// The first caller's context decides mContext; contexts passed on later calls are ignored.
		if (null == instance)
			instance = new ActivityManagerUtils(context.getApplicationContext());
		return instance;
	}

	/**
	 * 存入未销毁的 Activity
	 * 
	 * @param activity
	 */
	public void addActivity(Activity activity) {// 把 activity 加入集合中
		if (null == activitySet)
			activitySet = new HashSet<Activity>();
		if (!activitySet.contains(activity))
			activitySet.add(activity);
	}

	/**
	 * 销毁Activity，且在集合中移除
	 * 
	 * @param activity
	 * @return none
	 */
	public void removeActivity(Activity activity) {
		// When the set is null or empty, the activity is not finished either.
		if (null != activitySet && activitySet.size() > 0)
			if (null != activity) {
				activity.finish();
				if (activitySet.contains(activity)) {
					activitySet.remove(activity);
				}
			}
	}

	/**
	 * 只在集合中移除Activity，不销毁
	 * 
	 * @param activity
	 * @return none
	 */
	public void removeActivityInSet(Activity activity) {
		if (null != activitySet && activitySet.size() > 0)
			if (null != activity) {
				if (activitySet.contains(activity)) {
					activitySet.remove(activity);
				}
			}
	}

	/**
	 * 原理：缓存池中有我们传入的Class,是-true 反之-false
	 * 
	 * @param clazz
	 * @return true if an activity of the given class is in the set
	 */
	public boolean hasActivity(Class<?> clazz) {
		// addActivity must have run at least once, because the set is only created there. The
		// class must match exactly; subclasses do not count.
		for (Activity activity : activitySet) {
			if (activity.getClass().equals(clazz))
				return true;// 如果传进来 = 从集合中得到的直接报true
		}
		return false;
	}

	/**
	 * 退出传入的Activity
	 * 
	 * @param activity
	 */
	public void finishActivity(Activity activity) {
		if (null != activity) {
			activitySet.remove(activity);
			activity.finish();
		}
	}

	/**
	 * 退出指定Activity
	 * 
	 * @param clazz
	 */
	public void finishActivityByName(Class<?> clazz) {
		for (Activity activity : activitySet) {
			if (activity.getClass().equals(clazz)) {
				finishActivity(activity);
				// finishActivity removes from the set being iterated, so the loop must stop here
				// or the iterator would throw ConcurrentModificationException. Only the first
				// match is finished.
				break;
			}
		}
	}

	/**
	 * Activity跳转
	 * 
	 * @param context上下文
	 * @param clazz活动类别
	 */
	public void activity_to_(Context context, Class<?> clazz) {
		// 不产生新的页面,如当前activity栈里已有目标界面，直接跳回该界面，并清除其上的界面
		Intent intent = new Intent(context, clazz);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		context.startActivity(intent);
	}

	/**
	 * 退出应用程序
	 */
	public void exit() {
		try {
			for (Activity activity : activitySet) {
				if (null != activity) {
					activity.finish();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Runs even if finishing throws, so the process always ends. Finished activities are
			// not removed from the set.
			System.exit(0);
		}
	}

}
