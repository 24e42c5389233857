/*
 * Declares the Retrofit endpoints of the backend, each an HTTP POST whose result arrives as an
 * RxJava Flowable of a BaseOutPut envelope. Apart from skill, every method takes one RequestBody
 * that Retrofit sends unchanged; the model classes build it from a map with
 * ServiceCenter.generateJsonRequestBody. The type argument of BaseOutPut tells the response
 * converter which payload to parse, and methods declared with a raw BaseOutPut give it none.
 * Because each path starts with a slash, Retrofit resolves it against the host of the base URL and
 * drops any path segments the base URL carries.
 */
package com.jalsalor.gzh.api.interfaces;

import cn.leancloud.chatkit.db.entity.ConversationMember;

import com.jalsalor.gzh.api.BaseOutPut;
import com.jalsalor.gzh.api.response.ActWuyiResponse;
import com.jalsalor.gzh.api.response.ApplyersResponse;
import com.jalsalor.gzh.api.response.ChatCity;
import com.jalsalor.gzh.api.response.ChatUserResponse;
import com.jalsalor.gzh.api.response.Coupon;
import com.jalsalor.gzh.api.response.CouponSelectedResponse;
import com.jalsalor.gzh.api.response.Demand;
import com.jalsalor.gzh.api.response.Message;
import com.jalsalor.gzh.api.response.MoneyRecord;
import com.jalsalor.gzh.api.response.MoneyRecordResponse;
import com.jalsalor.gzh.api.response.OrderPayInfo;
import com.jalsalor.gzh.api.response.PublicWelfare;
import com.jalsalor.gzh.api.response.PublicWelfareComment;
import com.jalsalor.gzh.api.response.Skill;
import com.jalsalor.gzh.api.response.SkillSaveResponse;
import com.jalsalor.gzh.api.response.Topic;
import com.jalsalor.gzh.api.response.TopicComment;
import com.jalsalor.gzh.api.response.User;
import com.jalsalor.gzh.api.response.Version;
import com.jalsalor.gzh.api.response.WeatherResult;
import com.jalsalor.gzh.module.pay.bean.PayData;

import io.reactivex.Flowable;

import java.util.ArrayList;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ZBService {
    /**
     * Sends a POST with no body at all, the only endpoint here without a RequestBody parameter,
     * and returns the list of Skill items.
     */
    @POST("/skill")
    Flowable<BaseOutPut<ArrayList<Skill>>> skill();

    @POST("/skill/save")
    Flowable<BaseOutPut<SkillSaveResponse>> skillSave(@Body RequestBody body);

    /**
     * Parses into PayData from the pay module rather than a type from the response package, so
     * changes to that bean change how this reply is read.
     */
    @POST("/order/create")
    Flowable<BaseOutPut<PayData>> orderCreate(@Body RequestBody body );

    @POST("/order/payInfo")
    Flowable<BaseOutPut<OrderPayInfo>> orderPayInfo(@Body RequestBody body );

    @POST("/order/coupon")
    Flowable<BaseOutPut<CouponSelectedResponse>> orderCoupon(@Body RequestBody body );

    @POST("/order/success")
    Flowable<BaseOutPut> orderSuccess(@Body RequestBody body );


    /**
     * UserModel reaches publishFindAll and publishDelete; the comment endpoints below are not
     * called from the models shown.
     */
    @POST("/publish/findAll")
    Flowable<BaseOutPut<ArrayList<PublicWelfare>>> publishFindAll(@Body RequestBody body );


    @POST("/publish/comment/findAll")
    Flowable<BaseOutPut<ArrayList<PublicWelfareComment>>> publishCommentFindAll(@Body RequestBody body );


    @POST("/publish/comment/post ")
    Flowable<BaseOutPut<PublicWelfareComment>> publishCommentPost(@Body RequestBody body );

    @POST("/publish/delete")
    Flowable<BaseOutPut> publishDelete(@Body RequestBody body);


    /**
     * demandFindAll and applyFindAll both return lists of Demand, and the two detail calls below
     * both return ApplyersResponse. Callers tell them apart only by path.
     */
    @POST("/demand/findAll")
    Flowable<BaseOutPut<ArrayList<Demand>>> demandFindAll(@Body RequestBody body );

    @POST("/demand/post")
    Flowable<BaseOutPut> postDemand(@Body RequestBody body );

    @POST("/demand/detail ")
    Flowable<BaseOutPut<ApplyersResponse>> demandApplysDetail(@Body RequestBody body );

    @POST("/demand/acceptance ")
    Flowable<BaseOutPut> demandAcceptance(@Body RequestBody body );


    @POST("/apply/findAll")
    Flowable<BaseOutPut<ArrayList<Demand>>> applyFindAll(@Body RequestBody body );


    @POST("/apply/demand")
    Flowable<BaseOutPut> applyDemand(@Body RequestBody body );

    @POST("/apply/detail")
    Flowable<BaseOutPut<ApplyersResponse>> applysDetail(@Body RequestBody body);


    @POST("/apply/agree ")
    Flowable<BaseOutPut> applyAgree(@Body RequestBody body );

    @POST("/chat/cityChatList")
    Flowable<BaseOutPut<ArrayList<ChatCity>>> cityChatList(@Body RequestBody body );

    /**
     * Parses into ConversationMember, an entity class from the LeanCloud chat kit, so that class's
     * fields decide how these members are read.
     */
    @POST("/chat/userInfos")
    Flowable<BaseOutPut<ArrayList<ConversationMember>>> userInfos(@Body RequestBody body );


    @POST("/chat/userChatList")
    Flowable<BaseOutPut<ArrayList<ChatUserResponse>>> userChatList(@Body RequestBody body );


    @POST("/chat/addChatRecord")
    Flowable<BaseOutPut> addChatRecord(@Body RequestBody body );


    @POST("/chat/joinCity")
    Flowable<BaseOutPut> joinCity(@Body RequestBody body );


    @POST("/user/extend")
    Flowable<BaseOutPut<User>> userExtend(@Body RequestBody body );


    @POST("/money/record")
    Flowable<BaseOutPut<MoneyRecordResponse>> moneyRecord(@Body RequestBody body );


    @POST("/money/trusteeship")
    Flowable<BaseOutPut<ArrayList<MoneyRecord>>> moneyTrusteeship(@Body RequestBody body );



    @POST("/withdraw/created")
    Flowable<BaseOutPut> withdrawCreated(@Body RequestBody body);


    /**
     * topicRecommend, topicPost, topicWithdraw and topicLike return a raw BaseOutPut and declare
     * no payload type.
     */
    @POST("/topic/recommend")
    Flowable<BaseOutPut> topicRecommend(@Body RequestBody body);

    @POST("/topic/post")
    Flowable<BaseOutPut> topicPost(@Body RequestBody body);

    @POST("/topic/withdraw")
    Flowable<BaseOutPut> topicWithdraw(@Body RequestBody body);

    @POST("/topic/find")
    Flowable<BaseOutPut<ArrayList<Topic>>> topicFind(@Body RequestBody body);

    @POST("/topic/owner")
    Flowable<BaseOutPut<ArrayList<Topic>>> topicOwner(@Body RequestBody body);


    @POST("/topic/like")
    Flowable<BaseOutPut> topicLike(@Body RequestBody body);

    /**
     * topicComment returns a single TopicComment, while topicCommentList returns a list of them.
     */
    @POST("/topic/comment")
    Flowable<BaseOutPut<TopicComment>> topicComment(@Body RequestBody body);

    @POST("/topic/commentList")
    Flowable<BaseOutPut<ArrayList<TopicComment>>> topicCommentList(@Body RequestBody body);


    @POST("/extend/bindCid")
    Flowable<BaseOutPut> extendBindCid(@Body RequestBody body);

    @POST("/weather/city")
    Flowable<BaseOutPut<WeatherResult>> weatherCity(@Body RequestBody body);

    @POST("/config/find")
    Flowable<BaseOutPut<ActWuyiResponse>> configFind(@Body RequestBody body);

    @POST("/worker/findAll")
    Flowable<BaseOutPut<ArrayList<User>>> workerFindAll(@Body RequestBody body);

    @POST("/worker/search")
    Flowable<BaseOutPut<ArrayList<User>>> workerSearch(@Body RequestBody body);

    /**
     * configLogin is the Java name for the /coupon/login path; UserModel.configLogin calls it.
     */
    @POST("/coupon/login")
    Flowable<BaseOutPut> configLogin(@Body RequestBody body);

    /**
     * The three coupon paths here share one result type, which lets UserModel.copuon pick among
     * them by an int and still return a single Flowable type.
     */
    @POST("/coupon/effective")
    Flowable<BaseOutPut<ArrayList<Coupon>>> couponEffective(@Body RequestBody body);

    @POST("/coupon/used")
    Flowable<BaseOutPut<ArrayList<Coupon>>> couponUsed(@Body RequestBody body);

    @POST("/coupon/overdue")
    Flowable<BaseOutPut<ArrayList<Coupon>>> couponOverdue(@Body RequestBody body);

    @POST("/message/findAll")
    Flowable<BaseOutPut<ArrayList<Message>>> messageFindAll(@Body RequestBody body);

    /**
     * version sits under the config path like configFind, but it returns Version where configFind
     * returns ActWuyiResponse.
     */
    @POST("/config/version")
    Flowable<BaseOutPut<Version>> version(@Body RequestBody body);

}
