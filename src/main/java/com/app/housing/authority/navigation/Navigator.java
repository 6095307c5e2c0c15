/*
 * Static routes between screens. Web pages open through an ACTION_VIEW intent on a URL built from
 * AppConfig.BASE_URL. A menu entry is handed to MoreBusinessActivity as a Serializable extra under
 * the key menuBean, which getMenuBean reads back.
 */
package com.app.housing.authority.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.app.housing.authority.AppConfig;
import com.app.housing.authority.entity.BusinessResult;
import com.app.housing.authority.ui.home.business.MoreBusinessActivity;

public class Navigator {
    public static void openWebPage(Context context, String url) {
        // An activity able to view the URL must exist; otherwise startActivity throws
        // ActivityNotFoundException.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void openLogin(Context context) {
        openWebPage(context, AppConfig.BASE_URL + "plat/login.html");
    }

    public static void openRealNameAuth(Context context) {
        openWebPage(context, AppConfig.BASE_URL + "plat/realNameAuth.html");
    }

    public static void openEnterpriseBind(Context context) {
        openWebPage(context, AppConfig.BASE_URL + "plat/enterpriseBind.html");
    }

    public static void openBusiness(Context context, BusinessResult.MenuBean menuBean) {
        context.startActivity(new Intent(context, MoreBusinessActivity.class).putExtra("menuBean", menuBean));
    }

    public static Object getMenuBean(Activity activity) {
        // Returns null when the activity was started without the extra, so callers must handle a
        // missing entry.
        return activity.getIntent().getSerializableExtra("menuBean");
    }
}
