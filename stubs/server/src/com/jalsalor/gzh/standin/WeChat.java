// Plain stand-in for WeChat's sign-in API (/sns/oauth2/access_token and /sns/userinfo), which
// can't be had here: a sign-in service is not rebuilt. Each authorisation code is good once and
// gets an access token and an openid made from the code; the token gets that user's info, a
// nickname made from the openid. Anything else gets WeChat's errcode/errmsg answer.
package com.jalsalor.gzh.standin;

import com.jalsalor.gzh.standin.StandInServer.Req;
import com.jalsalor.gzh.standin.StandInServer.Res;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import static com.jalsalor.gzh.standin.Store.*;

final class WeChat {
    private final Set<String> usedCodes = ConcurrentHashMap.newKeySet();
    private final Map<String, String> openids = new ConcurrentHashMap<>(); // by access token

    Res handle(Req r) {
        if (r.path.equals("/sns/oauth2/access_token")) {
            String code = r.query.getOrDefault("code", "");
            if (code.isEmpty() || !"authorization_code".equals(r.query.get("grant_type")) || !usedCodes.add(code)) return error(40029, "invalid code");
            String token = newId(32), openid = "wx_" + code;
            openids.put(token, openid);
            return new Res(200, obj("access_token", token, "expires_in", 7200, "refresh_token", newId(32), "openid", openid, "scope", "snsapi_userinfo"));
        }
        if (r.path.equals("/sns/userinfo")) {
            String openid = openids.get(r.query.getOrDefault("access_token", ""));
            if (openid == null || !openid.equals(r.query.get("openid"))) return error(40014, "invalid access_token");
            return new Res(200, obj("openid", openid, "nickname", "微信用户" + openid.substring(Math.max(0, openid.length() - 4)), "sex", 0, "headimgurl", ""));
        }
        return error(-1, "unknown api " + r.path);
    }

    private static Res error(int code, String msg) { return new Res(200, obj("errcode", code, "errmsg", msg)); }
}
