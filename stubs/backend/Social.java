package backend;

import static backend.BackendServer.arr;
import static backend.BackendServer.fail;
import static backend.BackendServer.obj;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;

import backend.BackendServer.Req;
import backend.State.ChatMsg;
import backend.State.ChatRoom;
import backend.State.Comment;
import backend.State.Post;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Predicate;

/** Posts, likes, comments, reports and the server-based private chat. */
final class Social {
    private static final Set<String> PRIVACY = Set.of("PUBLIC", "FRIENDS_FOLLOWERS", "FRIENDS", "ONLY_ME");

    static void install(BackendServer s) {
        s.route("savePost", r -> {
            String desc = r.text("postDescription");
            if (desc == null || desc.isBlank()) return fail("Please write something to post");
            String privacy = r.str("postPrivacy", "PUBLIC").toUpperCase(Locale.ROOT);
            if (!PRIVACY.contains(privacy)) return fail("Unknown post privacy " + privacy);
            Post p = new Post();
            p.id = r.st.nextId("posts");
            p.userId = r.user.id;
            p.description = desc.trim();
            p.privacy = privacy;
            if (r.raw("image") != null && r.raw("image").isJsonArray())
                for (JsonElement e : r.raw("image").getAsJsonArray()) {
                    if (!e.getAsString().startsWith("data:image/")) return fail("Only images can be attached");
                    p.images.add(r.st.saveMedia(e.getAsString()));
                }
            r.st.posts.add(p);
            return ok("Post published successfully", obj("postId", String.valueOf(p.id)));
        });
        s.route("getAllPostList", r -> obj("posts", posts(r, p -> true)));
        s.route("getFollowingUserPostList", r -> obj("posts", posts(r, p -> r.st.follows(r.user.id, p.userId))));
        s.route("getPostListByUser", r -> {
            int uid = r.num("userId", r.user.id);
            r.st.needUser(uid);
            return obj("posts", posts(r, p -> p.userId == uid));
        });
        s.route("searchPost", r -> {
            String key = r.text("searchKey");
            if (key == null || key.isBlank()) return fail("Please enter something to search");
            String k = key.trim().toLowerCase(Locale.ROOT);
            return obj("result", posts(r, p -> p.description.toLowerCase(Locale.ROOT).contains(k)
                    || r.st.user(p.userId).shownName().toLowerCase(Locale.ROOT).contains(k)));
        });
        s.route("likePost", r -> {
            Post p = post(r);
            boolean liked = p.likes.add(r.user.id);
            if (!liked) p.likes.remove(r.user.id);
            return ok(liked ? "Post liked" : "Post unliked", obj("totalLike", p.likes.size(), "isLiked", liked ? 1 : 0));
        });
        s.route("getCommentList", r -> {
            Post p = post(r);
            List<Comment> list = new ArrayList<>();
            for (Comment c : r.st.comments) if (c.postId == p.id) list.add(0, c);
            return obj("comment", page(list, r.page(), "commentsList", c -> obj(
                    "commentDetails", obj("commentId", c.id, "comment", c.comment, "createdAt", c.date),
                    "user", r.st.userJson(r.st.user(c.userId), r.user))));
        });
        s.route("saveComment", r -> {
            Post p = post(r);
            String text = r.text("comment");
            if (text == null || text.isBlank()) return fail("Comment cannot be empty");
            Comment c = new Comment();
            c.id = r.st.nextId("comments");
            c.postId = p.id;
            c.userId = r.user.id;
            c.comment = text.trim();
            r.st.comments.add(c);
            return ok("Comment added", obj("totalComment", comments(r.st, p), "commentId", c.id));
        });
        s.route("saveReport", r -> {
            String type = r.need("type").toUpperCase(Locale.ROOT), issue = r.text("issue");
            int typeId = r.num("typeId");
            if (issue == null || issue.isBlank()) return fail("Please select a reason");
            if (!Set.of("USER", "POST", "ROOM").contains(type)) return fail("Unknown report type " + type);
            r.st.needUser(r.needNum("userId"));
            if (type.equals("POST")) {
                Post p = find(r.st, typeId);
                if (p == null) return fail("Post not found");
                p.reportedBy.add(r.user.id);
            }
            for (JsonObject o : r.st.table("reports"))
                if (o.get("reporterId").getAsInt() == r.user.id && o.get("type").getAsString().equals(type)
                        && o.get("typeId").getAsInt() == typeId && o.get("userId").getAsInt() == r.num("userId"))
                    return fail("You have already reported this");
            r.st.table("reports").add(obj("id", r.st.nextId("reports"), "reporterId", r.user.id, "userId", r.num("userId"),
                    "type", type, "typeId", typeId, "issue", issue, "date", State.now()));
            return ok("Thank you, your report has been submitted", obj());
        });

        s.route("getPrivateChatRoomList", r -> {
            List<ChatRoom> rooms = new ArrayList<>();
            for (ChatRoom c : r.st.chatRooms) if (member(c, r.user.id) && last(r.st, c) != null) rooms.add(c);
            rooms.sort(Comparator.comparing((ChatRoom c) -> last(r.st, c).id).reversed());
            return obj("messageRooms", page(rooms, r.page(), "messageList", c -> {
                ChatMsg m = last(r.st, c);
                int unread = 0;
                for (ChatMsg x : r.st.chatMessages) if (x.roomId == c.id && x.senderId != r.user.id && !x.read) unread++;
                return obj("roomId", c.id, "user", r.st.userJson(r.st.user(other(c, r.user.id)), r.user),
                        "lastChatMessage", obj("message", m.message.isEmpty() ? "Photo" : m.message, "date", m.date),
                        "unreadMessageCount", unread);
            }));
        });
        s.route("getPrivateChatMessageList", r -> {
            ChatRoom c = null;
            int roomId = r.num("roomId");
            for (ChatRoom x : r.st.chatRooms) if (x.id == roomId && member(x, r.user.id)) c = x;
            if (c == null && r.num("userId") != 0) c = room(r.st, r.user.id, r.num("userId"), false);
            List<ChatMsg> msgs = new ArrayList<>();
            if (c != null)
                for (ChatMsg m : r.st.chatMessages)
                    if (m.roomId == c.id) {
                        msgs.add(m);
                        if (m.senderId != r.user.id) m.read = true;
                    }
            ChatRoom room = c;
            return obj("roomId", String.valueOf(c == null ? 0 : c.id), "messages", page(msgs, r.page(), "messageList", m -> obj(
                    "messageId", m.id, "senderId", m.senderId, "receiverId", other(room, m.senderId),
                    "message", m.message, "attachment", m.attachment, "date", m.date)));
        });
        s.route("sendPrivateChatMessage", r -> {
            User to = r.st.needUser(r.needNum("receiverId"));
            if (to.id == r.user.id) return fail("You cannot message yourself");
            String text = r.text("message");
            String file = "";
            JsonElement files = r.raw("file");
            if (files != null && files.isJsonArray() && !files.getAsJsonArray().isEmpty()) {
                JsonObject f = files.getAsJsonArray().get(0).getAsJsonObject();
                String ext = f.has("extension") ? f.get("extension").getAsString().replace(".", "").toLowerCase(Locale.ROOT) : "png";
                String data = f.get("base64File").getAsString(); // the app sends a data URL; a bare base64 text is taken too
                file = r.st.saveMedia(data.startsWith("data:") ? data : "data:image/" + (ext.equals("jpg") ? "jpeg" : ext) + ";base64," + data);
            }
            if ((text == null || text.isBlank()) && file.isEmpty()) return fail("Message cannot be empty");
            ChatRoom c = room(r.st, r.user.id, to.id, true);
            ChatMsg m = new ChatMsg();
            m.id = r.st.nextId("chatMessages");
            m.roomId = c.id;
            m.senderId = r.user.id;
            m.message = text == null ? "" : text.trim();
            m.attachment = file;
            r.st.chatMessages.add(m);
            r.st.push(to, "notifyType", "NEW_CHAT_MSG");
            return ok("Message sent", obj("roomId", String.valueOf(c.id), "messageId", m.id));
        });
    }

    /** Newest first; only posts the caller may see and has not reported. */
    private static JsonObject posts(Req r, Predicate<Post> filter) {
        List<Post> list = new ArrayList<>();
        for (Post p : r.st.posts)
            if (filter.test(p) && visible(r.st, p, r.user) && !p.reportedBy.contains(r.user.id) && !r.st.user(p.userId).banned)
                list.add(p);
        list.sort(Comparator.comparing((Post p) -> p.date).thenComparingInt(p -> p.id).reversed());
        return page(list, r.page(), "postsList", p -> postJson(r, p));
    }

    static JsonObject postJson(Req r, Post p) {
        return obj("postDetails", obj("postId", String.valueOf(p.id), "postDescription", p.description, "postPrivacy", p.privacy,
                        "datePosted", p.date, "totalLiked", p.likes.size(), "totalCommented", comments(r.st, p),
                        "isLiked", p.likes.contains(r.user.id) ? 1 : 0, "image", arr(p.images, u -> obj("imgUrl", u))),
                "user", r.st.userJson(r.st.user(p.userId), r.user));
    }

    private static boolean visible(State st, Post p, User v) {
        if (p.userId == v.id) return true;
        return switch (p.privacy) {
            case "FRIENDS" -> st.areFriends(p.userId, v.id);
            case "FRIENDS_FOLLOWERS" -> st.areFriends(p.userId, v.id) || st.follows(v.id, p.userId);
            case "ONLY_ME" -> false;
            default -> true;
        };
    }

    private static Post find(State st, int id) {
        for (Post p : st.posts) if (p.id == id) return p;
        return null;
    }

    private static Post post(Req r) {
        Post p = find(r.st, r.needNum("postId"));
        if (p == null || !visible(r.st, p, r.user)) throw new BackendServer.Fail(200, "Post not found");
        return p;
    }

    private static int comments(State st, Post p) {
        int n = 0;
        for (Comment c : st.comments) if (c.postId == p.id) n++;
        return n;
    }

    private static boolean member(ChatRoom c, int uid) {
        return c.userA == uid || c.userB == uid;
    }

    private static int other(ChatRoom c, int uid) {
        return c.userA == uid ? c.userB : c.userA;
    }

    private static ChatMsg last(State st, ChatRoom c) {
        ChatMsg last = null;
        for (ChatMsg m : st.chatMessages) if (m.roomId == c.id) last = m;
        return last;
    }

    private static ChatRoom room(State st, int a, int b, boolean create) {
        for (ChatRoom c : st.chatRooms) if (member(c, a) && member(c, b)) return c;
        if (!create) return null;
        ChatRoom c = new ChatRoom();
        c.id = st.nextId("chatRooms");
        c.userA = a;
        c.userB = b;
        st.chatRooms.add(c);
        return c;
    }

    private Social() {
    }
}
