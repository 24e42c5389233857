// Stand-in for the chat kit's stored chat member (the chat kit is not served): a greenDAO entity, also decoded
// by Gson from the app server's /chat/userInfos answer.
package cn.leancloud.chatkit.db.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.List;

public class ConversationMember {
    private Long id;
    private String userToken;
    private int gender;
    private String headImgUrl;
    private String personalDesc;
    private List<String> skillNameList;
    private String showName;

    public ConversationMember() {}

    public ConversationMember(Long id, String userToken, int gender, String headImgUrl, String personalDesc, List<String> skillNameList, String showName) {
        this.id = id; this.userToken = userToken; this.gender = gender; this.headImgUrl = headImgUrl;
        this.personalDesc = personalDesc; this.skillNameList = skillNameList; this.showName = showName;
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getUserToken() { return userToken; }
    public void setUserToken(String userToken) { this.userToken = userToken; }
    public int getGender() { return gender; }
    public void setGender(int gender) { this.gender = gender; }
    public String getHeadImgUrl() { return headImgUrl; }
    public void setHeadImgUrl(String headImgUrl) { this.headImgUrl = headImgUrl; }
    public String getPersonalDesc() { return personalDesc; }
    public void setPersonalDesc(String personalDesc) { this.personalDesc = personalDesc; }
    public List<String> getSkillNameList() { return skillNameList; }
    public void setSkillNameList(List<String> skillNameList) { this.skillNameList = skillNameList; }
    public String getShowName() { return showName; }
    public void setShowName(String showName) { this.showName = showName; }

    /** Stores the skill names as one JSON text column. */
    public static class StringListConverter implements PropertyConverter<List<String>, String> {
        @Override
        public List<String> convertToEntityProperty(String databaseValue) {
            return databaseValue == null ? null : new Gson().fromJson(databaseValue, new TypeToken<List<String>>() {}.getType());
        }

        @Override
        public String convertToDatabaseValue(List<String> entityProperty) {
            return entityProperty == null ? null : new Gson().toJson(entityProperty);
        }
    }
}
