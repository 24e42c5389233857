/*
 * Maps Android layout resources to the binding classes that wrap them, and maps view tag strings
 * back to layout resources. A static SparseIntArray turns each R.layout id into a dense internal
 * number from 1 to 76. getDataBinder switches on that number to pick a binding class, after
 * checking that the root view's tag names the same layout. getLayoutId goes the other way through
 * a HashMap keyed by those tag strings, and convertBrIdToString turns a small numeric id into a
 * property name. All three tables are filled in static initializers and are only read by the
 * methods here.
 */
package com.jalsalor.gzh;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalsalor.gzh.databinding.ActivityAboutBindingImpl;
import com.jalsalor.gzh.databinding.ActivityAccountBindingImpl;
import com.jalsalor.gzh.databinding.ActivityBalanceMyBindingImpl;
import com.jalsalor.gzh.databinding.ActivityBindPhoneBindingImpl;
import com.jalsalor.gzh.databinding.ActivityChariesBindingImpl;
import com.jalsalor.gzh.databinding.ActivityChariesPayResultBindingImpl;
import com.jalsalor.gzh.databinding.ActivityDemandDetailBindingImpl;
import com.jalsalor.gzh.databinding.ActivityDemandDetailFromnoticeBindingImpl;
import com.jalsalor.gzh.databinding.ActivityFarmBindingImpl;
import com.jalsalor.gzh.databinding.ActivityGuideBindingImpl;
import com.jalsalor.gzh.databinding.ActivityIdcardBindingImpl;
import com.jalsalor.gzh.databinding.ActivityInputWxAccountBindingImpl;
import com.jalsalor.gzh.databinding.ActivityMainBindingImpl;
import com.jalsalor.gzh.databinding.ActivityMessageChatroomCitysBindingImpl;
import com.jalsalor.gzh.databinding.ActivityMessageDetailBindingImpl;
import com.jalsalor.gzh.databinding.ActivityMessageTypeBindingImpl;
import com.jalsalor.gzh.databinding.ActivityMyCouponBindingImpl;
import com.jalsalor.gzh.databinding.ActivityMyCouponSelectBindingImpl;
import com.jalsalor.gzh.databinding.ActivityMyOrderBindingImpl;
import com.jalsalor.gzh.databinding.ActivityMyPostAllBindingImpl;
import com.jalsalor.gzh.databinding.ActivityMyPostBindingImpl;
import com.jalsalor.gzh.databinding.ActivityMySetBindingImpl;
import com.jalsalor.gzh.databinding.ActivityMyorderDetailBindingImpl;
import com.jalsalor.gzh.databinding.ActivityPersonalBindingImpl;
import com.jalsalor.gzh.databinding.ActivityPostApplyBindingImpl;
import com.jalsalor.gzh.databinding.ActivityPostDemandBindingImpl;
import com.jalsalor.gzh.databinding.ActivityPostPublicWelfareBindingImpl;
import com.jalsalor.gzh.databinding.ActivityPostSquareBindingImpl;
import com.jalsalor.gzh.databinding.ActivityPostTopicBindingImpl;
import com.jalsalor.gzh.databinding.ActivityPublicWelfareBindingImpl;
import com.jalsalor.gzh.databinding.ActivityPublicWelfareDetailBindingImpl;
import com.jalsalor.gzh.databinding.ActivityQuestionFeedbackBindingImpl;
import com.jalsalor.gzh.databinding.ActivitySelectCityBindingImpl;
import com.jalsalor.gzh.databinding.ActivitySelectCountyBindingImpl;
import com.jalsalor.gzh.databinding.ActivitySelectTypeBindingImpl;
import com.jalsalor.gzh.databinding.ActivitySignInBindingImpl;
import com.jalsalor.gzh.databinding.ActivitySquareBindingImpl;
import com.jalsalor.gzh.databinding.ActivityTcitygroupchatBindingImpl;
import com.jalsalor.gzh.databinding.ActivityTopicCategoryBindingImpl;
import com.jalsalor.gzh.databinding.ActivityTopicDetailBindingImpl;
import com.jalsalor.gzh.databinding.ActivityVideoIntroductionBindingImpl;
import com.jalsalor.gzh.databinding.ActivityWeatherBindingImpl;
import com.jalsalor.gzh.databinding.ActivityWithDrawBindingImpl;
import com.jalsalor.gzh.databinding.ActivityWithDrawSuccessBindingImpl;
import com.jalsalor.gzh.databinding.ActivityWorkSkillListBindingImpl;
import com.jalsalor.gzh.databinding.ActivityWorkerDetailBindingImpl;
import com.jalsalor.gzh.databinding.ActivityWorkerListBindingImpl;
import com.jalsalor.gzh.databinding.ActivityWorkerSearchlistBindingImpl;
import com.jalsalor.gzh.databinding.ActivityWorkersBindingImpl;
import com.jalsalor.gzh.databinding.FragmentChatBindingImpl;
import com.jalsalor.gzh.databinding.FragmentChatHistoryBindingImpl;
import com.jalsalor.gzh.databinding.FragmentGroupchatCityBindingImpl;
import com.jalsalor.gzh.databinding.FragmentHomeBindingImpl;
import com.jalsalor.gzh.databinding.FragmentMessageBindingImpl;
import com.jalsalor.gzh.databinding.FragmentMySquareBindingImpl;
import com.jalsalor.gzh.databinding.FragmentMybalanceDetailBindingImpl;
import com.jalsalor.gzh.databinding.FragmentMybalanceTuoguanBindingImpl;
import com.jalsalor.gzh.databinding.FragmentMycouponSelectedBindingImpl;
import com.jalsalor.gzh.databinding.FragmentMycouponStatusBindingImpl;
import com.jalsalor.gzh.databinding.FragmentMydemandBindingImpl;
import com.jalsalor.gzh.databinding.FragmentMyorderApplyBindingImpl;
import com.jalsalor.gzh.databinding.FragmentProfileBindingImpl;
import com.jalsalor.gzh.databinding.FragmentPublicWelfareAllBindingImpl;
import com.jalsalor.gzh.databinding.FragmentPublicWelfareBindingImpl;
import com.jalsalor.gzh.databinding.FragmentPublicWelfareMyBindingImpl;
import com.jalsalor.gzh.databinding.FragmentQuickPublishBindingImpl;
import com.jalsalor.gzh.databinding.FragmentQuickPublishSuggestBindingImpl;
import com.jalsalor.gzh.databinding.FragmentTopicBindingImpl;
import com.jalsalor.gzh.databinding.FragmentTopicMyBindingImpl;
import com.jalsalor.gzh.databinding.HeaderPublicWelfareDetailBindingImpl;
import com.jalsalor.gzh.databinding.ItemApplyBindingImpl;
import com.jalsalor.gzh.databinding.ItemDemandBindingImpl;
import com.jalsalor.gzh.databinding.ItemLocationBindingImpl;
import com.jalsalor.gzh.databinding.ItemSquareBindingImpl;
import com.jalsalor.gzh.databinding.ItemWorkerBindingImpl;
import com.jalsalor.gzh.databinding.ItemWorkerSearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper, so each override answers one kind of lookup: which binding wraps a
 * view, which layout a tag names, which name a numeric id has, and which other mappers come with
 * this one. The class keeps no instance state. Every method reads only the static tables, so
 * separate instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Dense internal numbers for each layout, running from 1 to 76 with no gaps. Zero is never used,
   * and that matters because SparseIntArray.get returns 0 for a key it does not hold, so 0 has to
   * mean "unknown layout". Adding a layout takes four steps: the next number here, a put in the
   * static block, a case in getDataBinder, and an entry in InnerLayoutIdLookup. Skipping the put
   * or the case makes getDataBinder return null for that layout. Skipping the map entry makes
   * getLayoutId return 0 for its tag.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNT = 2;

  private static final int LAYOUT_ACTIVITYBALANCEMY = 3;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 4;

  private static final int LAYOUT_ACTIVITYCHARIES = 5;

  private static final int LAYOUT_ACTIVITYCHARIESPAYRESULT = 6;

  private static final int LAYOUT_ACTIVITYDEMANDDETAIL = 7;

  private static final int LAYOUT_ACTIVITYDEMANDDETAILFROMNOTICE = 8;

  private static final int LAYOUT_ACTIVITYFARM = 9;

  private static final int LAYOUT_ACTIVITYGUIDE = 10;

  private static final int LAYOUT_ACTIVITYIDCARD = 11;

  private static final int LAYOUT_ACTIVITYINPUTWXACCOUNT = 12;

  private static final int LAYOUT_ACTIVITYMAIN = 13;

  private static final int LAYOUT_ACTIVITYMESSAGECHATROOMCITYS = 14;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 15;

  private static final int LAYOUT_ACTIVITYMESSAGETYPE = 16;

  private static final int LAYOUT_ACTIVITYMYCOUPON = 17;

  private static final int LAYOUT_ACTIVITYMYCOUPONSELECT = 18;

  private static final int LAYOUT_ACTIVITYMYORDER = 19;

  private static final int LAYOUT_ACTIVITYMYPOST = 20;

  private static final int LAYOUT_ACTIVITYMYPOSTALL = 21;

  private static final int LAYOUT_ACTIVITYMYSET = 22;

  private static final int LAYOUT_ACTIVITYMYORDERDETAIL = 23;

  private static final int LAYOUT_ACTIVITYPERSONAL = 24;

  private static final int LAYOUT_ACTIVITYPOSTAPPLY = 25;

  private static final int LAYOUT_ACTIVITYPOSTDEMAND = 26;

  private static final int LAYOUT_ACTIVITYPOSTPUBLICWELFARE = 27;

  private static final int LAYOUT_ACTIVITYPOSTSQUARE = 28;

  private static final int LAYOUT_ACTIVITYPOSTTOPIC = 29;

  private static final int LAYOUT_ACTIVITYPUBLICWELFARE = 30;

  private static final int LAYOUT_ACTIVITYPUBLICWELFAREDETAIL = 31;

  private static final int LAYOUT_ACTIVITYQUESTIONFEEDBACK = 32;

  private static final int LAYOUT_ACTIVITYSELECTCITY = 33;

  private static final int LAYOUT_ACTIVITYSELECTCOUNTY = 34;

  private static final int LAYOUT_ACTIVITYSELECTTYPE = 35;

  private static final int LAYOUT_ACTIVITYSIGNIN = 36;

  private static final int LAYOUT_ACTIVITYSQUARE = 37;

  private static final int LAYOUT_ACTIVITYTCITYGROUPCHAT = 38;

  private static final int LAYOUT_ACTIVITYTOPICCATEGORY = 39;

  private static final int LAYOUT_ACTIVITYTOPICDETAIL = 40;

  private static final int LAYOUT_ACTIVITYVIDEOINTRODUCTION = 41;

  private static final int LAYOUT_ACTIVITYWEATHER = 42;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 43;

  private static final int LAYOUT_ACTIVITYWITHDRAWSUCCESS = 44;

  private static final int LAYOUT_ACTIVITYWORKSKILLLIST = 45;

  private static final int LAYOUT_ACTIVITYWORKERDETAIL = 46;

  private static final int LAYOUT_ACTIVITYWORKERLIST = 47;

  private static final int LAYOUT_ACTIVITYWORKERSEARCHLIST = 48;

  private static final int LAYOUT_ACTIVITYWORKERS = 49;

  /**
   * The switch cases in getDataBinder are split at this value. Numbers 1 to 50 have their cases in
   * the first switch, and 51 to 76 have theirs in the second. A new case must go into a switch
   * that is actually reached for its number.
   */
  private static final int LAYOUT_FRAGMENTCHAT = 50;

  /**
   * Number 51 is the first one with no case in the first switch. getDataBinder only resolves it
   * after that switch finishes without returning.
   */
  private static final int LAYOUT_FRAGMENTCHATHISTORY = 51;

  private static final int LAYOUT_FRAGMENTGROUPCHATCITY = 52;

  private static final int LAYOUT_FRAGMENTHOME = 53;

  private static final int LAYOUT_FRAGMENTMESSAGE = 54;

  private static final int LAYOUT_FRAGMENTMYSQUARE = 55;

  private static final int LAYOUT_FRAGMENTMYBALANCEDETAIL = 56;

  private static final int LAYOUT_FRAGMENTMYBALANCETUOGUAN = 57;

  private static final int LAYOUT_FRAGMENTMYCOUPONSELECTED = 58;

  private static final int LAYOUT_FRAGMENTMYCOUPONSTATUS = 59;

  private static final int LAYOUT_FRAGMENTMYDEMAND = 60;

  private static final int LAYOUT_FRAGMENTMYORDERAPPLY = 61;

  private static final int LAYOUT_FRAGMENTPROFILE = 62;

  private static final int LAYOUT_FRAGMENTPUBLICWELFARE = 63;

  private static final int LAYOUT_FRAGMENTPUBLICWELFAREALL = 64;

  private static final int LAYOUT_FRAGMENTPUBLICWELFAREMY = 65;

  private static final int LAYOUT_FRAGMENTQUICKPUBLISH = 66;

  private static final int LAYOUT_FRAGMENTQUICKPUBLISHSUGGEST = 67;

  private static final int LAYOUT_FRAGMENTTOPIC = 68;

  private static final int LAYOUT_FRAGMENTTOPICMY = 69;

  private static final int LAYOUT_HEADERPUBLICWELFAREDETAIL = 70;

  private static final int LAYOUT_ITEMAPPLY = 71;

  private static final int LAYOUT_ITEMDEMAND = 72;

  private static final int LAYOUT_ITEMLOCATION = 73;

  private static final int LAYOUT_ITEMSQUARE = 74;

  private static final int LAYOUT_ITEMWORKER = 75;

  /**
   * Number 76 is the highest and equals the number of layouts. It is also the initial capacity
   * given to INTERNAL_LAYOUT_ID_LOOKUP and to the HashMap in InnerLayoutIdLookup. Capacity is only
   * a starting size, not a limit on entries.
   */
  private static final int LAYOUT_ITEMWORKERSEARCH = 76;

  /**
   * Maps each R.layout resource id to one of the dense numbers above. This lets getDataBinder
   * switch on this class's own fixed constants instead of on resource ids. The table is filled
   * once in the static block below and is only read afterwards. get returns 0 for any id that was
   * never put here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(76);

  static {
    // Runs once when the class is initialised, so the table is complete before any getDataBinder
    // call reads it. Each put pairs one layout resource with one distinct internal number, and
    // each number from 1 to 76 appears exactly once. The switch cases below therefore correspond
    // one-to-one with these entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance_my, LAYOUT_ACTIVITYBALANCEMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charies, LAYOUT_ACTIVITYCHARIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charies_pay_result, LAYOUT_ACTIVITYCHARIESPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_demand_detail, LAYOUT_ACTIVITYDEMANDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_demand_detail_fromnotice, LAYOUT_ACTIVITYDEMANDDETAILFROMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_farm, LAYOUT_ACTIVITYFARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_idcard, LAYOUT_ACTIVITYIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_wx_account, LAYOUT_ACTIVITYINPUTWXACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_chatroom_citys, LAYOUT_ACTIVITYMESSAGECHATROOMCITYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_type, LAYOUT_ACTIVITYMESSAGETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_coupon, LAYOUT_ACTIVITYMYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_coupon_select, LAYOUT_ACTIVITYMYCOUPONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_post, LAYOUT_ACTIVITYMYPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_post_all, LAYOUT_ACTIVITYMYPOSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_set, LAYOUT_ACTIVITYMYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_myorder_detail, LAYOUT_ACTIVITYMYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal, LAYOUT_ACTIVITYPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_apply, LAYOUT_ACTIVITYPOSTAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_demand, LAYOUT_ACTIVITYPOSTDEMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_public_welfare, LAYOUT_ACTIVITYPOSTPUBLICWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_square, LAYOUT_ACTIVITYPOSTSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_topic, LAYOUT_ACTIVITYPOSTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public_welfare, LAYOUT_ACTIVITYPUBLICWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public_welfare_detail, LAYOUT_ACTIVITYPUBLICWELFAREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_feedback, LAYOUT_ACTIVITYQUESTIONFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_city, LAYOUT_ACTIVITYSELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_county, LAYOUT_ACTIVITYSELECTCOUNTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_type, LAYOUT_ACTIVITYSELECTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_square, LAYOUT_ACTIVITYSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tcitygroupchat, LAYOUT_ACTIVITYTCITYGROUPCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_category, LAYOUT_ACTIVITYTOPICCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_detail, LAYOUT_ACTIVITYTOPICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_introduction, LAYOUT_ACTIVITYVIDEOINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather, LAYOUT_ACTIVITYWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_with_draw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_with_draw_success, LAYOUT_ACTIVITYWITHDRAWSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_skill_list, LAYOUT_ACTIVITYWORKSKILLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_worker_detail, LAYOUT_ACTIVITYWORKERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_worker_list, LAYOUT_ACTIVITYWORKERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_worker_searchlist, LAYOUT_ACTIVITYWORKERSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_workers, LAYOUT_ACTIVITYWORKERS);
    // fragment_chat gets 50, the last number that has a case in the first switch of getDataBinder.
    // fragment_chat_history on the next line gets 51 and is the first one the second switch
    // handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_history, LAYOUT_FRAGMENTCHATHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_groupchat_city, LAYOUT_FRAGMENTGROUPCHATCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_square, LAYOUT_FRAGMENTMYSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mybalance_detail, LAYOUT_FRAGMENTMYBALANCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mybalance_tuoguan, LAYOUT_FRAGMENTMYBALANCETUOGUAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mycoupon_selected, LAYOUT_FRAGMENTMYCOUPONSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mycoupon_status, LAYOUT_FRAGMENTMYCOUPONSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mydemand, LAYOUT_FRAGMENTMYDEMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myorder_apply, LAYOUT_FRAGMENTMYORDERAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_public_welfare, LAYOUT_FRAGMENTPUBLICWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_public_welfare_all, LAYOUT_FRAGMENTPUBLICWELFAREALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_public_welfare_my, LAYOUT_FRAGMENTPUBLICWELFAREMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quick_publish, LAYOUT_FRAGMENTQUICKPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quick_publish_suggest, LAYOUT_FRAGMENTQUICKPUBLISHSUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic, LAYOUT_FRAGMENTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic_my, LAYOUT_FRAGMENTTOPICMY);
    // The header and item layouts take 70 to 76, the top of the range. They follow the same tag
    // rule as every other layout and are resolved in the second switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_public_welfare_detail, LAYOUT_HEADERPUBLICWELFAREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apply, LAYOUT_ITEMAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_demand, LAYOUT_ITEMDEMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location, LAYOUT_ITEMLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_square, LAYOUT_ITEMSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_worker, LAYOUT_ITEMWORKER);
    // This is the last entry. After it the table holds 76 keys, one for each layout constant
    // above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_worker_search, LAYOUT_ITEMWORKERSEARCH);
  }

  /**
   * Builds the binding object for a single root view inflated from layoutId. The resource id is
   * first translated to its internal number. A result of 0 skips both blocks, and the method
   * returns null. For a known layout, a null tag throws RuntimeException. A tag other than the
   * expected "layout/<name>_0" string throws IllegalArgumentException, naming the layout and the
   * tag received. Only an exact match creates the matching BindingImpl from the given component
   * and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get without a default returns 0 for missing keys, so any id not in the table
    // yields 0 here. For example, R.layout.activity_main yields 13, R.layout.fragment_chat yields
    // 50 and R.layout.item_worker yields 75.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This test is the only guard against unknown ids. Internal numbers start at 1, so every known
    // layout passes it and every unknown one fails it.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this mapper, so unknown layouts
      // never reach the null-tag check. The comparisons below call equals on the string literal. A
      // tag that is not a String therefore just fails to match instead of causing a cast error.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag raises a plain RuntimeException, while a wrong tag raises the narrower
        // IllegalArgumentException. The exact type tells "no tag at all" apart from "tag for
        // another layout".
        throw new RuntimeException("view must have a tag");
      }
      // The expression subtracts 0 * 50, which is 0, so the switch sees the internal number
      // unchanged. Only numbers 1 to 50 have cases here. For 51 to 76 no case matches, the switch
      // completes without returning, and control moves on to the second block.
      switch(localizedLayoutId-(0 * 50)) {
          // Every case has the same shape: compare the tag with this layout's expected tag, return
          // a new binding for this exact layout on a match, and otherwise throw. No case falls
          // through to the next, because both paths leave the method. Trace: activity_about maps
          // to 1, lands here, and a view tagged "layout/activity_about_0" gets an
          // ActivityAboutBindingImpl.
          case LAYOUT_ACTIVITYABOUT: {
            if ("layout/activity_about_0".equals(tag)) {
              return new ActivityAboutBindingImpl(component, view);
            }
            // The message names the layout the id resolved to and the tag actually found, so a
            // mismatch reports both sides at once.
            throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYACCOUNT: {
            if ("layout/activity_account_0".equals(tag)) {
              return new ActivityAccountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYBALANCEMY: {
            if ("layout/activity_balance_my_0".equals(tag)) {
              return new ActivityBalanceMyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_balance_my is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYBINDPHONE: {
            if ("layout/activity_bind_phone_0".equals(tag)) {
              return new ActivityBindPhoneBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYCHARIES: {
            if ("layout/activity_charies_0".equals(tag)) {
              return new ActivityChariesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_charies is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYCHARIESPAYRESULT: {
            if ("layout/activity_charies_pay_result_0".equals(tag)) {
              return new ActivityChariesPayResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_charies_pay_result is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYDEMANDDETAIL: {
            if ("layout/activity_demand_detail_0".equals(tag)) {
              return new ActivityDemandDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_demand_detail is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYDEMANDDETAILFROMNOTICE: {
            if ("layout/activity_demand_detail_fromnotice_0".equals(tag)) {
              return new ActivityDemandDetailFromnoticeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_demand_detail_fromnotice is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYFARM: {
            if ("layout/activity_farm_0".equals(tag)) {
              return new ActivityFarmBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_farm is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYGUIDE: {
            if ("layout/activity_guide_0".equals(tag)) {
              return new ActivityGuideBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYIDCARD: {
            if ("layout/activity_idcard_0".equals(tag)) {
              return new ActivityIdcardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_idcard is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYINPUTWXACCOUNT: {
            if ("layout/activity_input_wx_account_0".equals(tag)) {
              return new ActivityInputWxAccountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_input_wx_account is invalid. Received: " + tag);
          }
          // Trace for the main activity layout: R.layout.activity_main maps to 13, the first
          // switch reaches this case, and a root tag of "layout/activity_main_0" returns an
          // ActivityMainBindingImpl. A view tagged "layout/activity_about_0" but passed with
          // activity_main's id throws here. The case checks this layout's tag only; it never
          // redirects to whatever layout the tag names.
          case LAYOUT_ACTIVITYMAIN: {
            if ("layout/activity_main_0".equals(tag)) {
              return new ActivityMainBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYMESSAGECHATROOMCITYS: {
            if ("layout/activity_message_chatroom_citys_0".equals(tag)) {
              return new ActivityMessageChatroomCitysBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_message_chatroom_citys is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYMESSAGEDETAIL: {
            if ("layout/activity_message_detail_0".equals(tag)) {
              return new ActivityMessageDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYMESSAGETYPE: {
            if ("layout/activity_message_type_0".equals(tag)) {
              return new ActivityMessageTypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_message_type is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYMYCOUPON: {
            if ("layout/activity_my_coupon_0".equals(tag)) {
              return new ActivityMyCouponBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_coupon is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYMYCOUPONSELECT: {
            if ("layout/activity_my_coupon_select_0".equals(tag)) {
              return new ActivityMyCouponSelectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_coupon_select is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYMYORDER: {
            if ("layout/activity_my_order_0".equals(tag)) {
              return new ActivityMyOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYMYPOST: {
            if ("layout/activity_my_post_0".equals(tag)) {
              return new ActivityMyPostBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_post is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYMYPOSTALL: {
            if ("layout/activity_my_post_all_0".equals(tag)) {
              return new ActivityMyPostAllBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_post_all is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYMYSET: {
            if ("layout/activity_my_set_0".equals(tag)) {
              return new ActivityMySetBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_set is invalid. Received: " + tag);
          }
          // The expected tag here is "layout/activity_myorder_detail_0", with no underscore
          // between "my" and "order", unlike activity_my_order four cases above. The two layouts
          // are distinct, and their tag strings must not be swapped.
          case LAYOUT_ACTIVITYMYORDERDETAIL: {
            if ("layout/activity_myorder_detail_0".equals(tag)) {
              return new ActivityMyorderDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_myorder_detail is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYPERSONAL: {
            if ("layout/activity_personal_0".equals(tag)) {
              return new ActivityPersonalBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_personal is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYPOSTAPPLY: {
            if ("layout/activity_post_apply_0".equals(tag)) {
              return new ActivityPostApplyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_post_apply is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYPOSTDEMAND: {
            if ("layout/activity_post_demand_0".equals(tag)) {
              return new ActivityPostDemandBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_post_demand is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYPOSTPUBLICWELFARE: {
            if ("layout/activity_post_public_welfare_0".equals(tag)) {
              return new ActivityPostPublicWelfareBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_post_public_welfare is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYPOSTSQUARE: {
            if ("layout/activity_post_square_0".equals(tag)) {
              return new ActivityPostSquareBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_post_square is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYPOSTTOPIC: {
            if ("layout/activity_post_topic_0".equals(tag)) {
              return new ActivityPostTopicBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_post_topic is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYPUBLICWELFARE: {
            if ("layout/activity_public_welfare_0".equals(tag)) {
              return new ActivityPublicWelfareBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_public_welfare is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYPUBLICWELFAREDETAIL: {
            if ("layout/activity_public_welfare_detail_0".equals(tag)) {
              return new ActivityPublicWelfareDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_public_welfare_detail is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYQUESTIONFEEDBACK: {
            if ("layout/activity_question_feedback_0".equals(tag)) {
              return new ActivityQuestionFeedbackBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_question_feedback is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYSELECTCITY: {
            if ("layout/activity_select_city_0".equals(tag)) {
              return new ActivitySelectCityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_select_city is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYSELECTCOUNTY: {
            if ("layout/activity_select_county_0".equals(tag)) {
              return new ActivitySelectCountyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_select_county is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYSELECTTYPE: {
            if ("layout/activity_select_type_0".equals(tag)) {
              return new ActivitySelectTypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_select_type is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYSIGNIN: {
            if ("layout/activity_sign_in_0".equals(tag)) {
              return new ActivitySignInBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYSQUARE: {
            if ("layout/activity_square_0".equals(tag)) {
              return new ActivitySquareBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_square is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYTCITYGROUPCHAT: {
            if ("layout/activity_tcitygroupchat_0".equals(tag)) {
              return new ActivityTcitygroupchatBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_tcitygroupchat is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYTOPICCATEGORY: {
            if ("layout/activity_topic_category_0".equals(tag)) {
              return new ActivityTopicCategoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_topic_category is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYTOPICDETAIL: {
            if ("layout/activity_topic_detail_0".equals(tag)) {
              return new ActivityTopicDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_topic_detail is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYVIDEOINTRODUCTION: {
            if ("layout/activity_video_introduction_0".equals(tag)) {
              return new ActivityVideoIntroductionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_video_introduction is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYWEATHER: {
            if ("layout/activity_weather_0".equals(tag)) {
              return new ActivityWeatherBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_weather is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYWITHDRAW: {
            if ("layout/activity_with_draw_0".equals(tag)) {
              return new ActivityWithDrawBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_with_draw is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYWITHDRAWSUCCESS: {
            if ("layout/activity_with_draw_success_0".equals(tag)) {
              return new ActivityWithDrawSuccessBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_with_draw_success is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYWORKSKILLLIST: {
            if ("layout/activity_work_skill_list_0".equals(tag)) {
              return new ActivityWorkSkillListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_work_skill_list is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYWORKERDETAIL: {
            if ("layout/activity_worker_detail_0".equals(tag)) {
              return new ActivityWorkerDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_worker_detail is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYWORKERLIST: {
            if ("layout/activity_worker_list_0".equals(tag)) {
              return new ActivityWorkerListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_worker_list is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYWORKERSEARCHLIST: {
            if ("layout/activity_worker_searchlist_0".equals(tag)) {
              return new ActivityWorkerSearchlistBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_worker_searchlist is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYWORKERS: {
            if ("layout/activity_workers_0".equals(tag)) {
              return new ActivityWorkersBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_workers is invalid. Received: " + tag);
          }
          // This is the last case in the first switch, number 50. The fragment_chat tag is checked
          // here, while fragment_chat_history, at 51, is only checked in the second block.
          case LAYOUT_FRAGMENTCHAT: {
            if ("layout/fragment_chat_0".equals(tag)) {
              return new FragmentChatBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
          }
      }
    }
    // A known id reaches this point only when the first switch had no case for its number, which
    // means 51 to 76. Numbers 1 to 50 have already returned or thrown above. The condition is the
    // same as in the first block, so an unknown id, with number 0, still skips straight to the
    // final return null. The tag read and null check mirror the first block.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No offset is applied here; the internal number itself is matched. Every number from 51 to
      // 76 has a case, so the two switches together cover all 76 numbers in the table.
      switch(localizedLayoutId) {
          // Trace: R.layout.fragment_chat_history maps to 51. The first switch finds no case and
          // exits, this switch matches, and a tag of "layout/fragment_chat_history_0" returns a
          // FragmentChatHistoryBindingImpl.
          case LAYOUT_FRAGMENTCHATHISTORY: {
            if ("layout/fragment_chat_history_0".equals(tag)) {
              return new FragmentChatHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_chat_history is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTGROUPCHATCITY: {
            if ("layout/fragment_groupchat_city_0".equals(tag)) {
              return new FragmentGroupchatCityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_groupchat_city is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTHOME: {
            if ("layout/fragment_home_0".equals(tag)) {
              return new FragmentHomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTMESSAGE: {
            if ("layout/fragment_message_0".equals(tag)) {
              return new FragmentMessageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTMYSQUARE: {
            if ("layout/fragment_my_square_0".equals(tag)) {
              return new FragmentMySquareBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_square is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTMYBALANCEDETAIL: {
            if ("layout/fragment_mybalance_detail_0".equals(tag)) {
              return new FragmentMybalanceDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mybalance_detail is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTMYBALANCETUOGUAN: {
            if ("layout/fragment_mybalance_tuoguan_0".equals(tag)) {
              return new FragmentMybalanceTuoguanBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mybalance_tuoguan is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTMYCOUPONSELECTED: {
            if ("layout/fragment_mycoupon_selected_0".equals(tag)) {
              return new FragmentMycouponSelectedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mycoupon_selected is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTMYCOUPONSTATUS: {
            if ("layout/fragment_mycoupon_status_0".equals(tag)) {
              return new FragmentMycouponStatusBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mycoupon_status is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTMYDEMAND: {
            if ("layout/fragment_mydemand_0".equals(tag)) {
              return new FragmentMydemandBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mydemand is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTMYORDERAPPLY: {
            if ("layout/fragment_myorder_apply_0".equals(tag)) {
              return new FragmentMyorderApplyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_myorder_apply is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTPROFILE: {
            if ("layout/fragment_profile_0".equals(tag)) {
              return new FragmentProfileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTPUBLICWELFARE: {
            if ("layout/fragment_public_welfare_0".equals(tag)) {
              return new FragmentPublicWelfareBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_public_welfare is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTPUBLICWELFAREALL: {
            if ("layout/fragment_public_welfare_all_0".equals(tag)) {
              return new FragmentPublicWelfareAllBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_public_welfare_all is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTPUBLICWELFAREMY: {
            if ("layout/fragment_public_welfare_my_0".equals(tag)) {
              return new FragmentPublicWelfareMyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_public_welfare_my is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTQUICKPUBLISH: {
            if ("layout/fragment_quick_publish_0".equals(tag)) {
              return new FragmentQuickPublishBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_quick_publish is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTQUICKPUBLISHSUGGEST: {
            if ("layout/fragment_quick_publish_suggest_0".equals(tag)) {
              return new FragmentQuickPublishSuggestBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_quick_publish_suggest is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTTOPIC: {
            if ("layout/fragment_topic_0".equals(tag)) {
              return new FragmentTopicBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_topic is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTTOPICMY: {
            if ("layout/fragment_topic_my_0".equals(tag)) {
              return new FragmentTopicMyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_topic_my is invalid. Received: " + tag);
          }
          case LAYOUT_HEADERPUBLICWELFAREDETAIL: {
            if ("layout/header_public_welfare_detail_0".equals(tag)) {
              return new HeaderPublicWelfareDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for header_public_welfare_detail is invalid. Received: " + tag);
          }
          // Trace: R.layout.item_worker maps to 75. The first switch has no case for it, and this
          // switch reaches the item_worker case. There only "layout/item_worker_0" succeeds, while
          // "layout/item_worker_search_0" throws despite the shared prefix, because equals
          // compares whole strings.
          case LAYOUT_ITEMAPPLY: {
            if ("layout/item_apply_0".equals(tag)) {
              return new ItemApplyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_apply is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMDEMAND: {
            if ("layout/item_demand_0".equals(tag)) {
              return new ItemDemandBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_demand is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMLOCATION: {
            if ("layout/item_location_0".equals(tag)) {
              return new ItemLocationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_location is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMSQUARE: {
            if ("layout/item_square_0".equals(tag)) {
              return new ItemSquareBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_square is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMWORKER: {
            if ("layout/item_worker_0".equals(tag)) {
              return new ItemWorkerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_worker is invalid. Received: " + tag);
          }
          // This is the last case, number 76. The lookup table stores no number above 76, so no
          // value can reach either switch without a matching case.
          case LAYOUT_ITEMWORKERSEARCH: {
            if ("layout/item_worker_search_0".equals(tag)) {
              return new ItemWorkerSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_worker_search is invalid. Received: " + tag);
          }
      }
    }
    // Reached only for ids the table does not hold, whose internal number is 0. Every known number
    // either returns a binding or throws in one of the switches above. A null result therefore
    // means the layout is not one of this mapper's, not that the view was malformed.
    return null;
  }

  /**
   * Overload for a layout whose root is given as several views. A null or empty array returns null
   * at once, before any lookup. For a known layout, it only checks that the first view carries a
   * tag and throws RuntimeException if not. Every call that does not throw returns null, because
   * this method builds no binding for any of the 76 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload; 0 again means the layout is unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read. The other elements are never touched, so their tags are not
      // checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag string to its R.layout id. A null tag returns 0 at once. A tag
   * not in the map also returns 0, so 0 is the single "unknown tag" result. For example,
   * "layout/item_demand_0" returns R.layout.item_demand, while "layout/item_demand_1" returns 0,
   * because every stored key ends in _0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here triggers its static initializer. The map is
    // therefore built on the first getLayoutId call, not when this outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integers, so the null test must come before unboxing. Unboxing a null
    // would throw NullPointerException instead of giving the 0 that callers expect for an unknown
    // tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric property id into its name through InnerBrLookup. Only ids 0 and 1 are stored.
   * Any other id, including a negative one, returns null, because SparseArray.get defaults to
   * null. As with getLayoutId, the nested table is built on the first call.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new ArrayList on every call, holding one new mapper from
   * androidx.databinding.library.baseAdapters. Each caller gets its own list, so changing it has
   * no effect on later calls. Adding another dependency means another add here; the initial size
   * of 1 is only a starting capacity.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Name table for property ids, used only by convertBrIdToString. Keeping it in a nested class
   * means it is built only when that method first runs, not when the outer class loads. The
   * capacity of 3 is a starting size; the two puts below are the entire contents.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Maps id 0 to "_all" and id 1 to "viewModel". SparseArray keys are unique, so a second put
      // for an existing id would replace its name rather than add another.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Maps each tag string to its R.layout id, one entry for each of the 76 layouts, so it covers
   * the same layouts as INTERNAL_LAYOUT_ID_LOOKUP in the opposite direction. Each key is the same
   * literal that the matching case in getDataBinder compares against, so the two must stay in
   * step. A tag changed in only one place would be accepted by one method and rejected by the
   * other.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(76);

    static {
      // Keys follow the pattern "layout/" plus the layout name plus "_0", in the same order as the
      // constants. Values are resource ids rather than internal numbers, because getLayoutId
      // returns resource ids.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_account_0", R.layout.activity_account);
      sKeys.put("layout/activity_balance_my_0", R.layout.activity_balance_my);
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_charies_0", R.layout.activity_charies);
      sKeys.put("layout/activity_charies_pay_result_0", R.layout.activity_charies_pay_result);
      sKeys.put("layout/activity_demand_detail_0", R.layout.activity_demand_detail);
      sKeys.put("layout/activity_demand_detail_fromnotice_0", R.layout.activity_demand_detail_fromnotice);
      sKeys.put("layout/activity_farm_0", R.layout.activity_farm);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_idcard_0", R.layout.activity_idcard);
      sKeys.put("layout/activity_input_wx_account_0", R.layout.activity_input_wx_account);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_message_chatroom_citys_0", R.layout.activity_message_chatroom_citys);
      sKeys.put("layout/activity_message_detail_0", R.layout.activity_message_detail);
      sKeys.put("layout/activity_message_type_0", R.layout.activity_message_type);
      sKeys.put("layout/activity_my_coupon_0", R.layout.activity_my_coupon);
      sKeys.put("layout/activity_my_coupon_select_0", R.layout.activity_my_coupon_select);
      sKeys.put("layout/activity_my_order_0", R.layout.activity_my_order);
      sKeys.put("layout/activity_my_post_0", R.layout.activity_my_post);
      sKeys.put("layout/activity_my_post_all_0", R.layout.activity_my_post_all);
      sKeys.put("layout/activity_my_set_0", R.layout.activity_my_set);
      sKeys.put("layout/activity_myorder_detail_0", R.layout.activity_myorder_detail);
      sKeys.put("layout/activity_personal_0", R.layout.activity_personal);
      sKeys.put("layout/activity_post_apply_0", R.layout.activity_post_apply);
      sKeys.put("layout/activity_post_demand_0", R.layout.activity_post_demand);
      sKeys.put("layout/activity_post_public_welfare_0", R.layout.activity_post_public_welfare);
      sKeys.put("layout/activity_post_square_0", R.layout.activity_post_square);
      sKeys.put("layout/activity_post_topic_0", R.layout.activity_post_topic);
      sKeys.put("layout/activity_public_welfare_0", R.layout.activity_public_welfare);
      sKeys.put("layout/activity_public_welfare_detail_0", R.layout.activity_public_welfare_detail);
      sKeys.put("layout/activity_question_feedback_0", R.layout.activity_question_feedback);
      sKeys.put("layout/activity_select_city_0", R.layout.activity_select_city);
      sKeys.put("layout/activity_select_county_0", R.layout.activity_select_county);
      sKeys.put("layout/activity_select_type_0", R.layout.activity_select_type);
      sKeys.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
      sKeys.put("layout/activity_square_0", R.layout.activity_square);
      sKeys.put("layout/activity_tcitygroupchat_0", R.layout.activity_tcitygroupchat);
      sKeys.put("layout/activity_topic_category_0", R.layout.activity_topic_category);
      sKeys.put("layout/activity_topic_detail_0", R.layout.activity_topic_detail);
      sKeys.put("layout/activity_video_introduction_0", R.layout.activity_video_introduction);
      sKeys.put("layout/activity_weather_0", R.layout.activity_weather);
      sKeys.put("layout/activity_with_draw_0", R.layout.activity_with_draw);
      sKeys.put("layout/activity_with_draw_success_0", R.layout.activity_with_draw_success);
      sKeys.put("layout/activity_work_skill_list_0", R.layout.activity_work_skill_list);
      sKeys.put("layout/activity_worker_detail_0", R.layout.activity_worker_detail);
      sKeys.put("layout/activity_worker_list_0", R.layout.activity_worker_list);
      sKeys.put("layout/activity_worker_searchlist_0", R.layout.activity_worker_searchlist);
      sKeys.put("layout/activity_workers_0", R.layout.activity_workers);
      // fragment_chat and fragment_chat_history are separate keys. HashMap matches whole strings,
      // so one tag never resolves to the other layout.
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/fragment_chat_history_0", R.layout.fragment_chat_history);
      sKeys.put("layout/fragment_groupchat_city_0", R.layout.fragment_groupchat_city);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_my_square_0", R.layout.fragment_my_square);
      sKeys.put("layout/fragment_mybalance_detail_0", R.layout.fragment_mybalance_detail);
      sKeys.put("layout/fragment_mybalance_tuoguan_0", R.layout.fragment_mybalance_tuoguan);
      sKeys.put("layout/fragment_mycoupon_selected_0", R.layout.fragment_mycoupon_selected);
      sKeys.put("layout/fragment_mycoupon_status_0", R.layout.fragment_mycoupon_status);
      sKeys.put("layout/fragment_mydemand_0", R.layout.fragment_mydemand);
      sKeys.put("layout/fragment_myorder_apply_0", R.layout.fragment_myorder_apply);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_public_welfare_0", R.layout.fragment_public_welfare);
      sKeys.put("layout/fragment_public_welfare_all_0", R.layout.fragment_public_welfare_all);
      sKeys.put("layout/fragment_public_welfare_my_0", R.layout.fragment_public_welfare_my);
      sKeys.put("layout/fragment_quick_publish_0", R.layout.fragment_quick_publish);
      sKeys.put("layout/fragment_quick_publish_suggest_0", R.layout.fragment_quick_publish_suggest);
      sKeys.put("layout/fragment_topic_0", R.layout.fragment_topic);
      sKeys.put("layout/fragment_topic_my_0", R.layout.fragment_topic_my);
      sKeys.put("layout/header_public_welfare_detail_0", R.layout.header_public_welfare_detail);
      sKeys.put("layout/item_apply_0", R.layout.item_apply);
      sKeys.put("layout/item_demand_0", R.layout.item_demand);
      sKeys.put("layout/item_location_0", R.layout.item_location);
      sKeys.put("layout/item_square_0", R.layout.item_square);
      sKeys.put("layout/item_worker_0", R.layout.item_worker);
      // This is the last of the 76 entries. A HashMap built with capacity 76 rounds its table up
      // to 128 buckets, with a resize threshold of 96 under the default 0.75 load factor. The 76
      // entries therefore fit without the map having to grow.
      sKeys.put("layout/item_worker_search_0", R.layout.item_worker_search);
    }
  }
}
