/** Stand-in for the Agora Chat SDK (not served by any registry): an in-process chat service for the app's code. */
package io.agora.chat;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The in-process "server", shared by every session of the process (users log in and out of the one ChatClient). */
final class Hub {
    static final Map<String, String> passwords = new HashMap<>();
    /** user -> conversation id -> the user's messages kept on the server */
    static final Map<String, Map<String, List<ChatMessage>>> server = new HashMap<>();
    /** user -> conversation id -> the user's local conversation */
    static final Map<String, Map<String, Conversation>> local = new HashMap<>();
    /** user -> received copies not yet delivered to the user's session */
    static final Map<String, List<ChatMessage>> inbox = new HashMap<>();
    /** msgId -> sender's copy */
    static final Map<String, ChatMessage> sent = new HashMap<>();
    static final Map<String, Set<String>> roomMembers = new HashMap<>();
    static final Map<String, Map<String, String>> roomAttributes = new HashMap<>();
    static final Map<String, Presence> presences = new HashMap<>();
    static final Map<String, UserInfo> userInfos = new HashMap<>();
    /** The app's context (ChatClient.init), to read the attachments the app sends. */
    static Context context;
    /** path -> bytes of the attachments kept by the service, served over HTTP on the loopback address. */
    static final Map<String, byte[]> files = new HashMap<>();
    private static HttpServer fileServer;

    /** Keeps a sent attachment, as the service does (setAutoTransferMessageAttachments), and returns its URL. */
    static synchronized String upload(Uri uri, String name) throws IOException {
        byte[] bytes;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) throw new IOException("Cannot read " + uri);
            bytes = in.readAllBytes();
        }
        if (fileServer == null) {
            fileServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            fileServer.createContext("/chatfiles/", exchange -> {
                byte[] file;
                synchronized (Hub.class) {
                    file = files.get(exchange.getRequestURI().getPath());
                }
                exchange.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
                if (file != null) try (OutputStream out = exchange.getResponseBody()) {
                    out.write(file);
                }
                exchange.close();
            });
            fileServer.start();
        }
        String path = "/chatfiles/" + (files.size() + 1) + "/" + name;
        files.put(path, bytes);
        return "http://127.0.0.1:" + fileServer.getAddress().getPort() + path;
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static Map<String, List<ChatMessage>> server(String user) {
        return server.computeIfAbsent(user, k -> new LinkedHashMap<>());
    }

    static Map<String, Conversation> local(String user) {
        return local.computeIfAbsent(user, k -> new LinkedHashMap<>());
    }

    static Conversation local(String user, ChatMessage msg) {
        return local(user).computeIfAbsent(msg.conversationId(), id -> new Conversation(id, Conversation.typeOf(msg)));
    }

    static void store(String user, ChatMessage msg) {
        server(user).computeIfAbsent(msg.conversationId(), k -> new ArrayList<>()).add(msg);
    }

    static Set<String> members(String roomId) {
        return roomMembers.computeIfAbsent(roomId, k -> new LinkedHashSet<>());
    }
}
