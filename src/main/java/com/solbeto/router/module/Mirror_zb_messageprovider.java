/*
 * Exposes a fixed set of `MessageProvider` methods under route names such as "/addchatrecord",
 * resolving them reflectively once at construction. For each route the constructor stores three
 * entries: the `Method`, a comma-separated list of parameter names, and a comma-separated list of
 * parameter type names. `invoke` hands the route name, the parameters, the single provider
 * instance and this table to `ModuleDelegater`.
 */
package com.solbeto.router.module;

import com.solbeto.router.ParamsWrapper;
import com.solbeto.router.VPromise;
import com.solbeto.router.interfaces.IMirror;
import com.jalsalor.gzh.provider.MessageProvider;

import java.util.HashMap;
import java.util.List;

public final class Mirror_zb_messageprovider implements IMirror{
    /**
     * `newInstance` needs an accessible no-arg constructor, and its checked exceptions propagate
     * through the constructor's `throws Exception` clause.
     */
    private final Object original = MessageProvider.class.newInstance();
    /**
     * Keys follow the pattern route plus "_METHOD", "_AGRS" or "_TYPES"; values are `Method`
     * objects or strings.
     */
    private final HashMap mapping = new HashMap<String, Object>();


    public Mirror_zb_messageprovider() throws Exception{

        // `getMethod` finds only public methods with these exact parameter types, so any mismatch
        // aborts construction with `NoSuchMethodException`.
        mapping.put("/getchatusersfromdb_METHOD",original.getClass().getMethod("getChatUsersFromDb", String.class,VPromise.class));
        mapping.put("/getchatusersfromdb_AGRS","user_token,promise");
        mapping.put("/getchatusersfromdb_TYPES","java.lang.String,com.solbeto.router.VPromise");
        mapping.put("/addchatuserstodb_METHOD",original.getClass().getMethod("addChatUsersToDb", String.class,int.class,String.class,String.class,List.class,String.class,VPromise.class));
        mapping.put("/addchatuserstodb_AGRS","user_token,gender,headImgUrl,personalDesc,skillNameList,showName,promise");
        // `List.class` is erased, so the `String` element type exists only in this descriptive
        // string.
        mapping.put("/addchatuserstodb_TYPES","java.lang.String,int,java.lang.String,java.lang.String,java.util.List<java.lang.String>,java.lang.String,com.solbeto.router.VPromise");
        mapping.put("/getchatusersfromnet_METHOD",original.getClass().getMethod("getChatUsersFromNet", String.class,String.class,VPromise.class));
        mapping.put("/getchatusersfromnet_AGRS","user_token,city_name,promise");
        mapping.put("/getchatusersfromnet_TYPES","java.lang.String,java.lang.String,com.solbeto.router.VPromise");
        mapping.put("/getchatuserssinglefromnet_METHOD",original.getClass().getMethod("getChatUsersSingleFromNet", String.class,VPromise.class));
        mapping.put("/getchatuserssinglefromnet_AGRS","user_token,promise");
        mapping.put("/getchatuserssinglefromnet_TYPES","java.lang.String,com.solbeto.router.VPromise");
        // Unlike the other routes, this one takes no `VPromise`.
        mapping.put("/addchatrecord_METHOD",original.getClass().getMethod("addChatRecord", String.class,String.class));
        mapping.put("/addchatrecord_AGRS","user_token,to_token");
        mapping.put("/addchatrecord_TYPES","java.lang.String,java.lang.String");
    }

    @Override
    public final void invoke(String methodName, ParamsWrapper paramsWrapper) throws Exception {
        // Every call reuses the one provider instance created with this mirror.
        ModuleDelegater.invoke(methodName,paramsWrapper,original,mapping);
    }
}
