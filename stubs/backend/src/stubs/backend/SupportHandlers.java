// Stand-in for the Lanrevex app's own REST backend, which can't be had: the support tickets of
// data/remote/api/SupportMessagesApi.kt (open, list, unread count, delete), kept on the user.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

final class SupportHandlers {

    private final BackendState state;
    private int nextTicketId = 501;

    SupportHandlers(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("POST", "support/v1/support-messages", this::createTicket);
        router.add("GET", "support/v1/support-messages", this::getTickets);
        router.add("GET", "support/v1/support-messages/unread-count", this::unreadCount);
        router.add("DELETE", "support/v1/support-messages", this::deleteTickets);
    }

    /** Multipart: "ticket_request" (CreateTicketRequest as JSON) and an optional "attachments" file. */
    private Reply createTicket(Call call) throws ApiException {
        BackendState.User user = call.user();
        JsonObject request = null;
        String attachment = null;
        for (String[] part : parts(call)) {
            if ("ticket_request".equals(part[0])) request = JsonParser.parseString(part[2]).getAsJsonObject();
            else if (part[1] != null) attachment = part[1];
        }
        String body = request == null ? null : Call.string(request, "body");
        if (body == null || body.trim().isEmpty()) {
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
        if (attachment != null) ticket.addProperty("attachmentName", attachment);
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

    /** The parts of a multipart/form-data body: {name, file name or null, content}. */
    private static List<String[]> parts(Call call) throws ApiException {
        String type = call.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) throw ApiException.badRequest(ApiException.UNKNOWN_ERROR_OCCURRED, "Not a multipart request");
        String boundary = "--" + type.substring(at + 9).replace("\"", "").split(";")[0].trim();
        List<String[]> parts = new ArrayList<>();
        for (String chunk : call.rawBody().split(java.util.regex.Pattern.quote(boundary))) {
            int split = chunk.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = chunk.substring(0, split);
            String content = chunk.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            parts.add(new String[]{attribute(headers, "name"), attribute(headers, "filename"), content});
        }
        return parts;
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
