// Stand-in for the Lanrevex app's own REST backend, which can't be had: the scratch cards of
// data/remote/api/RewardApi.kt. A card is earned by the inviter when a user signs up with their
// referral (ScratchCard.becauseOfUserId / becauseOfUser; MyRewardsActivity: inviting friends earns
// rewards), worth the ¥10 a friend that the rewards screen names in the China build. Bodies and
// answers are data/model/ScratchCard, ScratchCardsResponse and UpdateScratchCardRequest.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

final class RewardHandlers {

    static final double REFERRAL_AMOUNT = 10;
    /** The app shows each card's expiry but no period; this one is the stand-in's own. */
    static final long VALIDITY = 30L * 24 * 3600 * 1000;

    /** ScratchCard.state: 1 not scratched, 2 won, 3 nothing won, 4 expired (ScratchCardViewModel). */
    static final int UNSCRATCHED = 1, WON = 2;

    private final BackendState state;

    RewardHandlers(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("GET", "rewards/v1/scratch-card", this::list);
        router.add("PUT", "rewards/v1/scratch-card/{scratch-card-id}", this::update);
    }

    /** Called once the referred user's sign-up is confirmed: the referrer gets a card for it. */
    static void earnReferralCard(BackendState state, BackendState.User newUser) {
        BackendState.User referrer = newUser.referredBy == null ? null : state.users.get(newUser.referredBy);
        if (referrer == null || referrer == newUser || !referrer.active) return;
        JsonObject card = new JsonObject();
        card.addProperty("scratchCardId", UUID.randomUUID().toString());
        card.addProperty("amount", REFERRAL_AMOUNT);
        card.addProperty("createdAt", state.now());
        card.addProperty("expiresAt", state.now() + VALIDITY);
        card.addProperty("state", UNSCRATCHED);
        card.addProperty("type", 1);
        card.addProperty("becauseOfUserId", newUser.id);
        card.addProperty("becauseOfUser", newUser.name);
        referrer.scratchCards.add(0, card);
    }

    /** The user's cards not yet scratched or won, newest first, a page at a time; the total won. */
    private Reply list(Call call) throws ApiException {
        BackendState.User user = call.user();
        int page = Math.max(0, parse(call.query("page"), 0));
        int size = Math.max(1, parse(call.query("size"), 20));
        List<JsonObject> shown = new ArrayList<>();
        double total = 0;
        for (JsonObject card : user.scratchCards) {
            int cardState = card.get("state").getAsInt();
            // cards with nothing won (3) or expired (4) leave the list, as ScratchCardsViewModel drops them
            if (cardState == UNSCRATCHED || cardState == WON) shown.add(card);
            if (cardState == WON) total += card.get("amount").getAsDouble();
        }
        JsonArray cards = new JsonArray();
        for (int i = page * size; i < Math.min(shown.size(), (page + 1) * size); i++) cards.add(shown.get(i));
        JsonObject response = new JsonObject();
        response.add("scratchCards", cards);
        response.addProperty("totalCards", shown.size());
        response.addProperty("totalRewards", total);
        response.addProperty("currencyCode", Currency.getInstance(new Locale("", user.countryCode)).getCurrencyCode());
        return Reply.ok(response);
    }

    /** The state the app gives a card once scratched (2, 3 or 4); a card is scratched once. */
    private Reply update(Call call) throws ApiException {
        BackendState.User user = call.user();
        String id = call.pathParam("scratch-card-id");
        JsonObject body = call.body();
        int newState = Call.integer(body, "state");
        for (JsonObject card : user.scratchCards) {
            if (!card.get("scratchCardId").getAsString().equals(id)) continue;
            if (card.get("state").getAsInt() != UNSCRATCHED || newState < WON || newState > 4) {
                throw ApiException.badRequest(ApiException.UNKNOWN_ERROR_OCCURRED, "Card " + id + " is already scratched");
            }
            card.addProperty("state", newState);
            if (body.has("scratchedAt")) card.add("scratchedAt", body.get("scratchedAt"));
            return Reply.ok(null);
        }
        throw ApiException.notFound("No scratch card " + id);
    }

    private static int parse(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
