/** Stand-in for the Agora Chat SDK (not served by any registry): an in-process chat service for the app's code. */
package io.agora.chat;

import io.agora.ValueCallBack;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class UserInfoManager {
    /** Stores the info as the current user's; answers with it as JSON. */
    public void updateOwnInfo(UserInfo userInfo, ValueCallBack<String> callBack) {
        String me = ChatClient.getInstance().getCurrentUser();
        Hub.post(() -> {
            if (me == null) {
                callBack.onError(201, ChatManager.NOT_LOGGED_IN);
                return;
            }
            userInfo.setUserId(me);
            Hub.userInfos.put(me, userInfo);
            try {
                callBack.onSuccess(new JSONObject().put("nickname", userInfo.getNickname()).put("avatarurl", userInfo.getAvatarUrl())
                        .put("gender", userInfo.getGender()).put("ext", userInfo.getExt()).toString());
            } catch (JSONException e) {
                callBack.onError(1, e.getMessage());
            }
        });
    }

    /** Users that never set their info get an empty one. */
    public void fetchUserInfoByUserId(String[] userIds, ValueCallBack<Map<String, UserInfo>> callBack) {
        Hub.post(() -> {
            Map<String, UserInfo> infos = new LinkedHashMap<>();
            for (String userId : userIds) {
                UserInfo info = Hub.userInfos.get(userId);
                if (info == null) {
                    info = new UserInfo();
                    info.setUserId(userId);
                }
                infos.put(userId, info);
            }
            callBack.onSuccess(infos);
        });
    }
}
