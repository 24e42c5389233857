/*
 * Checks two base layers under Robolectric. XRetrofit's API transformer passes a success envelope
 * through unchanged and turns a non-zero code into a NetError that carries the envelope's msg.
 * Preference keeps a UserExtend's toString form under EXTENDS_KEY, and parseAVObject rebuilds the
 * same fields from it.
 */
package com.jalsalor.gzh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import cn.leancloud.AVObject;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalsalor.gzh.api.BaseOutPut;
import com.jalsalor.gzh.api.response.User;
import com.jalsalor.gzh.core.storage.KVConstants;
import com.jalsalor.gzh.core.storage.Preference;
import com.jalsalor.gzh.model.UserExtend;
import com.jalsalor.gzh.net.NetError;
import com.jalsalor.gzh.net.XRetrofit;
import com.tencent.mmkv.MMKV;

import io.reactivex.Flowable;
import io.reactivex.subscribers.TestSubscriber;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseLayersTest {
    /**
     * Parsing through a TypeToken keeps User as the generic type, so getData() returns a User; a
     * plain BaseOutPut class literal would lose that type.
     */
    private static BaseOutPut<User> envelope(String json) {
        return new Gson().fromJson(json, new TypeToken<BaseOutPut<User>>() {}.getType());
    }

    @Test
    public void apiTransformerPassesSuccessAndTurnsErrorEnvelopeIntoNetError() {
        // Code 0 with data is the success case, and the one value must reach the subscriber as it
        // was.
        TestSubscriber<BaseOutPut<User>> ok = Flowable.just(envelope("{\"code\":0,\"msg\":\"\",\"data\":{\"showName\":\"A\"}}"))
                .compose(XRetrofit.getApiTransformer()).test();
        ok.assertNoErrors();
        assertEquals("A", ok.values().get(0).getData().getShowName());

        // Code 1 carries no data, only msg, and the transformer must turn it into an error instead
        // of a value.
        TestSubscriber<BaseOutPut<User>> bad = Flowable.just(envelope("{\"code\":1,\"msg\":\"用户不存在\"}"))
                .compose(XRetrofit.getApiTransformer()).test();
        bad.assertNoValues();
        // The predicate checks both the error type and that its message is the envelope's msg,
        // unchanged.
        bad.assertError(e -> e instanceof NetError && "用户不存在".equals(e.getMessage()));
    }

    @Test
    public void preferenceRoundTripsStoredUserExtend() {
        // MMKV is initialised in the test app's files directory before any Preference call in this
        // test.
        MMKV.initialize(RuntimeEnvironment.getApplication().getFilesDir().getAbsolutePath());
        // With the subclass registered, parseAVObject can hand back a UserExtend rather than a
        // plain AVObject, which the instanceof check below needs.
        AVObject.registerSubclass(UserExtend.class);

        // As after a save or query: the server's fields are the object's data, which toString() keeps
        Map<String, Object> server = new HashMap<>();
        server.put("objectId", "ue1");
        server.put("phoneNum", "13800000000");
        // Sex is stored as the Integer 2 and read back through getSex() as the int 2.
        server.put("sex", 2);
        server.put("skillIdList", Arrays.asList("s1", "s2"));
        UserExtend extend = new UserExtend();
        extend.resetServerData(server);
        Preference.saveString(KVConstants.EXTENDS_KEY, extend.toString());

        AVObject read = UserExtend.parseAVObject(Preference.getString(KVConstants.EXTENDS_KEY));
        assertTrue(read instanceof UserExtend);
        UserExtend back = (UserExtend) read;
        assertEquals("ue1", back.getObjectId());
        assertEquals("13800000000", back.getPhoneNum());
        assertEquals(2, back.getSex());
        assertEquals(Arrays.asList("s1", "s2"), back.getSkillIdList());

        Preference.clear(KVConstants.EXTENDS_KEY);
        assertEquals("", Preference.getString(KVConstants.EXTENDS_KEY)); // absent reads as "", as callers expect
    }
}
