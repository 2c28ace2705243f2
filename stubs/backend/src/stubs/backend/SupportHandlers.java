// Stand-in for the Lanrevex app's own REST backend, which can't be had: the support tickets of
// data/remote/api/SupportMessagesApi.kt (open, list, unread count, delete, a ticket's conversation,
// replies, export), kept on the user; support's answers come through BackendServer.supportReply.
// Attachments are kept as uploads (AttachmentHandlers) and served at their attachment_url.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

final class SupportHandlers {

    private final BackendState state;
    private int nextTicketId = 501;
    /** Each ticket's messages, the one it was opened with first, as SupportMessage. */
    private final Map<Integer, List<JsonObject>> conversations = new HashMap<>();
    static final int CONVERSATION_PAGE_SIZE = 10;
    /** Ticket.status of a closed ticket (SupportMessagesViewModel takes no attachments then). */
    static final int CLOSED = 5;

    SupportHandlers(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("POST", "support/v1/support-messages", this::createTicket);
        router.add("GET", "support/v1/support-messages", this::getTickets);
        router.add("GET", "support/v1/support-messages/unread-count", this::unreadCount);
        router.add("DELETE", "support/v1/support-messages", this::deleteTickets);
        router.add("GET", "support/v1/support-messages/conversations", this::getConversation);
        router.add("POST", "support/v1/support-messages/reply", this::reply);
        router.add("GET", "support/v1/export-support-messages", this::export);
    }

    /** GetConversationResponse: one page of the ticket's messages; reading them marks the ticket read. */
    private Reply getConversation(Call call) throws ApiException {
        JsonObject ticket = ticket(call.user(), parseInt(call.query("external_ticket_id"), 0));
        List<JsonObject> messages = conversation(ticket);
        int page = Math.max(0, parseInt(call.query("page"), 0));
        JsonArray list = new JsonArray();
        for (int i = page * CONVERSATION_PAGE_SIZE; i < Math.min(messages.size(), (page + 1) * CONVERSATION_PAGE_SIZE); i++) {
            list.add(messages.get(i).deepCopy());
        }
        ticket.addProperty("conversationReadStatus", true);
        ticket.addProperty("unreadConversationsCount", 0);
        JsonObject response = new JsonObject();
        response.add("conversationList", list);
        response.addProperty("callNextPage", (page + 1) * CONVERSATION_PAGE_SIZE < messages.size());
        return Reply.ok(response);
    }

    /** GetConversationResponse with the whole conversation; ticket_id must be the ticket's own. */
    private Reply export(Call call) throws ApiException {
        JsonObject ticket = ticket(call.user(), parseInt(call.query("external_ticket_id"), 0));
        if (!ticket.get("ticketId").getAsString().equals(call.query("ticket_id"))) {
            throw ApiException.badRequest(ApiException.UNKNOWN_ERROR_OCCURRED, "Not this ticket");
        }
        JsonArray list = new JsonArray();
        conversation(ticket).forEach(m -> list.add(m.deepCopy()));
        JsonObject response = new JsonObject();
        response.add("conversationList", list);
        response.addProperty("callNextPage", false);
        return Reply.ok(response);
    }

    /** Multipart: "external_ticket_id", "body" and an optional "attachments" file; a closed ticket takes none. */
    private Reply reply(Call call) throws ApiException {
        BackendState.User user = call.user();
        String ticketId = null;
        String body = "";
        String[] file = null;
        for (String[] part : parts(call)) {
            if ("external_ticket_id".equals(part[0])) ticketId = part[2];
            else if ("body".equals(part[0])) body = part[2];
            else if (part[1] != null) file = part;
        }
        JsonObject ticket = ticket(user, parseInt(ticketId, 0));
        if (Call.integer(ticket, "status") == CLOSED) {
            throw ApiException.badRequest(ApiException.UNKNOWN_ERROR_OCCURRED, "The ticket is closed");
        }
        if (body.trim().isEmpty() && file == null) {
            throw ApiException.badRequest(ApiException.UNKNOWN_ERROR_OCCURRED, "No message");
        }
        JsonObject message = addMessage(ticket, body.trim(), 1);
        message.add("attachments", attachments(call, file));
        return Reply.ok(message.deepCopy());
    }

    /** The SupportAttachment of a file part (none without one): its bytes kept and served at attachment_url. */
    private JsonArray attachments(Call call, String[] file) {
        JsonArray attachments = new JsonArray();
        if (file == null) return attachments;
        byte[] bytes = file[2].getBytes(StandardCharsets.ISO_8859_1);
        String url = AttachmentHandlers.keep(state, call, file[1], bytes);
        String name = file[1].toLowerCase(Locale.ENGLISH);
        int mediaType = name.matches(".*\\.(jpe?g|png|gif|webp)") ? 1 : name.matches(".*\\.(mp4|3gp|mov)") ? 2 : 3;
        JsonObject attachment = new JsonObject();
        attachment.addProperty("mediaType", mediaType);
        attachment.addProperty("attachment_url", url);
        attachment.addProperty("content_type", Objects.requireNonNullElse(URLConnection.guessContentTypeFromName(name), "application/octet-stream"));
        attachment.addProperty("id", UUID.randomUUID().toString());
        attachment.addProperty("name", file[1]);
        attachment.addProperty("size", bytes.length);
        attachment.addProperty("thumb_url", mediaType == 1 ? url : "");
        attachments.add(attachment);
        return attachments;
    }

    /** Support answers the ticket (BackendServer.supportReply): the user has a reply unread. */
    void supportReply(BackendState.User user, int externalTicketId, String text) throws ApiException {
        JsonObject ticket = ticket(user, externalTicketId);
        addMessage(ticket, text, 2);
        ticket.addProperty("conversationReadStatus", false);
        ticket.addProperty("unreadConversationsCount", Call.integer(ticket, "unreadConversationsCount") + 1);
    }

    /** A SupportMessage (userType 1: the user, 2: support) added to the ticket's conversation. */
    private JsonObject addMessage(JsonObject ticket, String text, int userType) {
        long now = state.now();
        JsonObject message = new JsonObject();
        message.add("attachments", new JsonArray());
        message.addProperty("message", text);
        message.addProperty("body", text);
        message.addProperty("messageCreatedTime", now);
        message.addProperty("messageUpdatedTime", now);
        message.addProperty("userType", userType);
        conversation(ticket).add(message);
        ticket.addProperty("lastUpdatedTime", now);
        return message;
    }

    private List<JsonObject> conversation(JsonObject ticket) {
        return conversations.computeIfAbsent(ticket.get("externalTicketId").getAsInt(), id -> new ArrayList<>());
    }

    /** The user's own ticket with this id. */
    private static JsonObject ticket(BackendState.User user, int externalTicketId) throws ApiException {
        synchronized (user.tickets) {
            for (JsonObject ticket : user.tickets) {
                if (ticket.get("externalTicketId").getAsInt() == externalTicketId) return ticket;
            }
        }
        throw ApiException.badRequest(ApiException.UNKNOWN_ERROR_OCCURRED, "No ticket " + externalTicketId);
    }

    /**
     * Multipart: "ticket_request" (CreateTicketRequest as JSON) and an optional "attachments" file; the body may be
     * empty with a file. The ticket's message and file open its conversation.
     */
    private Reply createTicket(Call call) throws ApiException {
        BackendState.User user = call.user();
        JsonObject request = null;
        String[] file = null;
        for (String[] part : parts(call)) {
            if ("ticket_request".equals(part[0])) request = JsonParser.parseString(part[2]).getAsJsonObject();
            else if (part[1] != null) file = part;
        }
        String body = request == null || Call.string(request, "body") == null ? "" : Call.string(request, "body");
        if (request == null || body.trim().isEmpty() && file == null) {
            throw ApiException.badRequest(ApiException.UNKNOWN_ERROR_OCCURRED, "No message");
        }
        long now = state.now();
        int id;
        synchronized (this) {
            id = nextTicketId++;
        }
        JsonObject ticket = new JsonObject();
        ticket.addProperty("conversationReadStatus", true);
        ticket.addProperty("createdAt", now);
        ticket.addProperty("externalTicketId", id);
        if (request.has("extraInformation") && request.get("extraInformation").isJsonObject()) {
            ticket.add("extraInformation", request.get("extraInformation"));
        }
        ticket.addProperty("lastUpdatedTime", now);
        ticket.addProperty("status", 2);
        ticket.addProperty("subject", Call.string(request, "subject") == null ? "" : Call.string(request, "subject"));
        ticket.addProperty("ticketId", "T" + id);
        ticket.addProperty("unreadConversationsCount", 0);
        ticket.addProperty("message", body.trim());
        ticket.addProperty("type", Call.integer(request, "type"));
        addMessage(ticket, body.trim(), 1).add("attachments", attachments(call, file));
        synchronized (user.tickets) {
            user.tickets.add(0, ticket);
        }
        return Reply.ok(ticket.deepCopy());
    }

    /** TicketsResponse for the 0-based page of the given size, newest first. */
    private Reply getTickets(Call call) throws ApiException {
        BackendState.User user = call.user();
        int page = Math.max(0, parseInt(call.query("page"), 0));
        int size = Math.max(1, parseInt(call.query("size"), 20));
        JsonArray list = new JsonArray();
        synchronized (user.tickets) {
            for (int i = page * size; i < Math.min(user.tickets.size(), (page + 1) * size); i++) {
                list.add(user.tickets.get(i).deepCopy());
            }
            JsonObject response = new JsonObject();
            response.addProperty("requesterId", Long.parseLong(user.id));
            response.add("supportTicketsList", list);
            response.addProperty("totalSupportTickets", user.tickets.size());
            return Reply.ok(response);
        }
    }

    /** SupportUnreadCount: tickets with replies the user hasn't read. */
    private Reply unreadCount(Call call) throws ApiException {
        BackendState.User user = call.user();
        int unread = 0;
        synchronized (user.tickets) {
            for (JsonObject ticket : user.tickets) {
                if (!ticket.get("conversationReadStatus").getAsBoolean()) unread++;
            }
        }
        JsonObject response = new JsonObject();
        response.addProperty("unreadTickets", unread);
        return Reply.ok(response);
    }

    /** DeleteTicketRequest: requesterId (must be the caller), externalTicketIdList. */
    private Reply deleteTickets(Call call) throws ApiException {
        BackendState.User user = call.user();
        JsonObject body = call.body();
        if (!user.id.equals(Call.string(body, "requesterId"))) {
            throw ApiException.badRequest(ApiException.UNKNOWN_ERROR_OCCURRED, "Not the requester");
        }
        JsonElement ids = body.get("externalTicketIdList");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
            throw ApiException.badRequest(ApiException.UNKNOWN_ERROR_OCCURRED, "No tickets");
        }
        List<Integer> wanted = new ArrayList<>();
        for (JsonElement id : ids.getAsJsonArray()) wanted.add(id.getAsInt());
        synchronized (user.tickets) {
            user.tickets.removeIf(t -> wanted.contains(t.get("externalTicketId").getAsInt()));
        }
        return Reply.ok(new JsonObject());
    }

    /** The parts of a multipart/form-data body: {name, file name or null, content: text, or a file's bytes as ISO-8859-1}. */
    private static List<String[]> parts(Call call) throws ApiException {
        String type = call.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) throw ApiException.badRequest(ApiException.UNKNOWN_ERROR_OCCURRED, "Not a multipart request");
        String boundary = "--" + type.substring(at + 9).replace("\"", "").split(";")[0].trim();
        List<String[]> parts = new ArrayList<>();
        for (String chunk : new String(call.bytes(), StandardCharsets.ISO_8859_1).split(java.util.regex.Pattern.quote(boundary))) {
            int split = chunk.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = utf8(chunk.substring(0, split));
            String content = chunk.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String fileName = attribute(headers, "filename");
            parts.add(new String[]{attribute(headers, "name"), fileName, fileName == null ? utf8(content) : content});
        }
        return parts;
    }

    private static String utf8(String latin1) {
        return new String(latin1.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }

    private static String attribute(String headers, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int parseInt(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
