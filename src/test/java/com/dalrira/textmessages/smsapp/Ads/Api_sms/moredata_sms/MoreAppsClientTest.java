/*
 * Checks the more-apps client against a local server. Each test starts MoreAppsServer and sets the
 * moreapps.url system property to its address. It then calls getMoreList through the client
 * interface, so the request reaches that server rather than the address passed in. start keeps the
 * property's earlier value, which System.setProperty returns, and stop puts it back before closing
 * the server. One test reads a known account's two entries field by field; the other checks that
 * an unknown account gets status 0 and an empty list.
 */
package com.dalrira.textmessages.smsapp.Ads.Api_sms.moredata_sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dalrira.textmessages.moreapps.MoreAppsServer;
import com.dalrira.textmessages.smsapp.Ads.Model.moredata_sms.MoreAppDataSms;
import com.dalrira.textmessages.smsapp.Ads.Model.moredata_sms.MoreAppSms;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Response;

/** The more-apps client, pointed at the local server by the moreapps.url setting, gets the list of the data file. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MoreAppsClientTest {
    private MoreAppsServer server;
    /**
     * The property's value before start, or null when it was unset; stop uses it to restore the
     * setting.
     */
    private String url;

    @Before
    public void start() throws Exception {
        server = MoreAppsServer.start();
        url = System.setProperty("moreapps.url", server.baseUrl());
    }

    @After
    public void stop() {
        // Null means the property was unset, and System.setProperty throws on a null value, so the
        // property is cleared instead.
        if (url == null) System.clearProperty("moreapps.url"); else System.setProperty("moreapps.url", url);
        server.close();
    }

    @Test
    public void listOfTheAccountComesFromTheDataFile() throws Exception {
        // the address given is the one a caller passes; the setting replaces it with the local server
        Response<MoreAppSms> r = MoreDataApiClientSms.INSTANCE.getMoreApiInterface("http://more-apps.invalid/api/")
                .getMoreList("photofiltermessag").execute();
        // execute runs the call synchronously on the test thread, so the response is here without
        // idling any looper.
        assertEquals(200, r.code());
        MoreAppSms body = r.body();
        assertEquals(Integer.valueOf(1), body.getStatus());
        assertEquals("success", body.getMessage());
        assertEquals(2, body.getMoreAppData().size());
        MoreAppDataSms first = body.getMoreAppData().get(0);
        assertEquals("Quick Notes", first.getAppName());
        assertEquals("Write, pin and search short notes.", first.getAppDescription());
        assertEquals("https://app.example/moreapps/notes/icon.png", first.getAppIcon());
        assertEquals("https://app.example/moreapps/notes/banner.png", first.getAppBanner());
        assertEquals("https://play.google.com/store/apps/details?id=example.quicknotes", first.getAppLink());
        assertEquals("Doc Scanner", body.getMoreAppData().get(1).getAppName());
    }

    @Test
    public void unknownAccountGetsAnEmptyList() throws Exception {
        MoreAppSms body = MoreDataApiClientSms.INSTANCE.getMoreApiInterface("http://more-apps.invalid/api/")
                .getMoreList("someone-else").execute().body();
        // An unknown account still gets a body rather than an error code: status 0 with an empty
        // list, so body is non-null here.
        assertEquals(Integer.valueOf(0), body.getStatus());
        assertTrue(body.getMoreAppData().isEmpty());
    }
}
