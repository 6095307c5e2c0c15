/*
 * Robolectric tests that drive the app's screens against a local AuthorityServer started on a free
 * port for each test. setUp makes io work run inline, points AppConfig at that server and sets a
 * logged-in, real-named, unbound user, then opens MainActivity. The helpers read and click list
 * rows, check which URL was opened and confirm dialogs. Stopping the server mid-test makes
 * requests fail.
 */
package com.app.housing.authority;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.*;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.housing.authority.entity.UserInfo;
import com.app.housing.authority.ui.MainActivity;
import com.app.housing.authority.ui.home.business.MoreBusinessActivity;
import com.sun.net.httpserver.HttpServer;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.*;

import server.AuthorityServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class AppTest {
    private HttpServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // Schedulers.io() becomes trampoline so requests finish on the calling thread; observeOn
        // still posts to the main looper, hence the idle calls.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        server = AuthorityServer.start(0);
        // Set before any activity starts, because BusinessService reads BASE_URL when it is built.
        AppConfig.BASE_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/poseidon-server/";
        AppConfig.isLoggedIn = true;
        AppConfig.realNameStatus = "realName";
        AppConfig.isEnterpriseBound = false;
        start(MainActivity.class, null);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private Activity start(Class<? extends Activity> type, Intent intent) {
        activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs posted main-thread work, such as results delivered through observeOn, so loaded
        // data is shown before returning.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Sees only rows currently laid out as children, each of which must be a TextView.
     */
    private List<String> rows() {
        RecyclerView list = activity.findViewById(R.id.mRecyclerView);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return rows;
    }

    /**
     * A missing text gives index -1, for which getChildAt returns null, so the click throws
     * NullPointerException.
     */
    private void click(String row) {
        ((RecyclerView) activity.findViewById(R.id.mRecyclerView)).getChildAt(rows().indexOf(row)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Consumes the next started intent. A null path expects nothing started; "login.html" expects
     * BASE_URL plus "plat/login.html".
     */
    private void assertOpened(String path) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(path == null ? null : AppConfig.BASE_URL + "plat/" + path, intent == null ? null : intent.getDataString());
    }

    /**
     * Requires the latest alert dialog to be showing, then presses OK and runs the resulting
     * main-thread work.
     */
    private void confirm() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsSections() {
        assertEquals(Arrays.asList("住房保障", "公租房", "补贴", "政策", "全部", "企业服务", "备案", "年审"), rows());
        // A section header row starts nothing when clicked.
        click("住房保障");
        assertOpened(null);
    }

    @Test
    public void refreshStopsSpinnerAndShowsFailure() {
        SwipeRefreshLayout swipe = activity.findViewById(R.id.mSwipeRefresh);
        server.stop(0);
        // The refresh listener is read from the private mListener field and invoked directly, as a
        // pull gesture would invoke it.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(swipe.isRefreshing());
        // The failure toast carries the exception message, which names the host.
        assertTrue(getTextOfLatestToast().contains("127.0.0.1"));
    }

    @Test
    public void bannerClickOpensIntroduction() {
        ((ViewGroup) activity.findViewById(R.id.mConvenientBanner)).getChildAt(0).performClick();
        assertOpened("housingBusiness/introduce.html");
    }

    @Test
    public void homeClickChecksOnlineLoginAndRealName() {
        click("年审");
        assertEquals("该业务还未上线，敬请期待", getTextOfLatestToast());
        click("政策");
        assertOpened("h5/policy.html");
        AppConfig.isLoggedIn = false;
        click("公租房");
        assertOpened("login.html");
        AppConfig.isLoggedIn = true;
        // Both statuses ask for confirmation, and OK opens the real-name page.
        for (String status : new String[]{"noRealName", "realNameExpired"}) {
            AppConfig.realNameStatus = status;
            click("公租房");
            confirm();
            assertOpened("realNameAuth.html");
        }
        AppConfig.realNameStatus = "realNameNow";
        click("公租房");
        assertEquals("您的实名认证还在审核中，请等待", getTextOfLatestToast());
        assertOpened(null);
    }

    @Test
    public void certifiedHomeClickAsksServer() {
        // For a certified user, each entry is first checked with checkService; a closed service
        // shows the server's message.
        click("公租房");
        assertOpened("h5/rent.html");
        click("补贴");
        assertEquals("该业务暂停办理", getTextOfLatestToast());
        server.stop(0);
        click("公租房");
        assertTrue(getTextOfLatestToast().contains("127.0.0.1"));
        assertOpened(null);
    }

    @Test
    public void enterpriseBusinessNeedsBinding() {
        click("备案");
        confirm();
        assertOpened("enterpriseBind.html");
        AppConfig.isEnterpriseBound = true;
        click("备案");
        assertOpened("h5/filing.html");
    }

    @Test
    public void nativeRowOpensMoreScreenOfItsType() {
        // This row starts MoreBusinessActivity; replaying that intent builds a screen that lists
        // only its type.
        click("全部");
        assertEquals("更多住房保障", start(MoreBusinessActivity.class, shadowOf(activity).getNextStartedActivity()).getTitle());
        assertEquals(Arrays.asList("住房保障", "公租房", "补贴", "政策", "全部"), rows());
        // With the server down, the entry still opens, so this screen opens pages without a server
        // check.
        server.stop(0);
        click("补贴");
        assertOpened("h5/subsidy.html");
    }

    @Test
    public void moreScreenWithoutItemLoadsNothing() {
        // Without a menuBean extra, the screen keeps its default title and loads no rows.
        assertEquals("业务办理", start(MoreBusinessActivity.class, null).getTitle());
        assertEquals(0, rows().size());
    }

    @Test
    public void userInfoListsEveryFieldButId() {
        assertEquals("nickName=n; userCertStatus=s; hasPassword=1; identityCard=c; mobile=139; authToken=t;",
                new UserInfo(7L, "n", "s", "1", "c", "139", "t").toString());
    }
}
