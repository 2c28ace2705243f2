// Stand-in for the Lanrevex app's own REST backend and its cloud store, which can't be had: the
// endpoints of the app's data/remote/api/AttachmentApi.kt. generateSignedUrl gives each media item
// (and its thumbnail) a URL on this server; the app PUTs the file there (HzUploadManager), and the
// same URL then serves it, byte for byte, as the stored media's address. Support attachments, sent
// in a form (SupportHandlers), are kept and served the same way.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

final class AttachmentHandlers {

    static final String UPLOADS = "_stub/uploads/";

    private final BackendState state;

    AttachmentHandlers(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("POST", "aws-auth/v1/generateSignedUrl", this::signedUrls);
        router.add("PUT", UPLOADS + "{key}/{name}", this::upload);
        router.add("GET", UPLOADS + "{key}/{name}", this::download);
    }

    /** AttachmentRequestResponse (mediaDTOList, userId): the same list, each with a mediaUrl (and thumbnailUrl) to PUT to. */
    private Reply signedUrls(Call call) throws ApiException {
        BackendState.User user = call.user();
        JsonElement items = call.body().get("mediaDTOList");
        if (items == null || !items.isJsonArray() || items.getAsJsonArray().size() == 0) {
            throw ApiException.badRequest(ApiException.UNKNOWN_ERROR_OCCURRED, "No media");
        }
        String base = "http://" + call.header("Host") + "/" + UPLOADS;
        JsonArray signed = new JsonArray();
        for (JsonElement item : items.getAsJsonArray()) {
            JsonObject media = item.getAsJsonObject().deepCopy();
            String name = fileName(Call.string(media, "mediaName"));
            media.addProperty("mediaUrl", base + UUID.randomUUID() + "/" + name);
            media.addProperty("thumbnailUrl", base + UUID.randomUUID() + "/thumb_" + name);
            signed.add(media);
        }
        JsonObject response = new JsonObject();
        response.add("mediaDTOList", signed);
        response.addProperty("userId", user.id);
        return Reply.ok(response);
    }

    private static String fileName(String mediaName) {
        String name = mediaName == null ? "" : mediaName.replaceAll("[^A-Za-z0-9._-]", "_");
        return name.isEmpty() ? "media" : name;
    }

    /** The PUT of a signed URL (sent without country code or token): stores the body's bytes as sent. */
    private Reply upload(Call call) throws ApiException {
        state.uploads.put(key(call), call.bytes());
        return Reply.text(200, "");
    }

    private Reply download(Call call) throws ApiException {
        byte[] bytes = state.uploads.get(key(call));
        if (bytes == null) throw ApiException.notFound("No such upload");
        return Reply.bytes(200, bytes);
    }

    private static String key(Call call) {
        return call.pathParam("key") + "/" + call.pathParam("name");
    }

    /** Keeps a file sent in a form (a support attachment) as an upload; gives the URL that serves it. */
    static String keep(BackendState state, Call call, String name, byte[] bytes) {
        String key = UUID.randomUUID() + "/" + fileName(name);
        state.uploads.put(key, bytes);
        return "http://" + call.header("Host") + "/" + UPLOADS + key;
    }

    /** True when this URL is one a file was uploaded to. */
    static boolean isUploaded(BackendState state, String url) {
        int at = url == null ? -1 : url.indexOf(UPLOADS);
        return at >= 0 && state.uploads.containsKey(url.substring(at + UPLOADS.length()));
    }
}
