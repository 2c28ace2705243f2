/*
 * Forwards invitation and tasker-invite actions to the invitation API, adding only a few fixed
 * values and the current user id. The list calls pass page, size and a sort key as separate
 * arguments next to a filter request object, so paging stays apart from filtering. Nothing is
 * cached or stored here, and each method returns the API result directly.
 */
package com.lanrevex.lanrevex.data.repository

import com.lanrevex.lanrevex.account.UserManager
import com.lanrevex.lanrevex.data.remote.api.InvitationApi
import com.lanrevex.lanrevex.data.remote.request.DeleteInvitationRequest
import com.lanrevex.lanrevex.data.remote.request.InvitationListRequest
import com.lanrevex.lanrevex.data.remote.request.InviteFavouritesRequest
import com.lanrevex.lanrevex.data.remote.request.InviteTaskerListRequest
import com.lanrevex.lanrevex.data.remote.request.InviteTaskerRequest
import com.lanrevex.lanrevex.data.remote.request.RespondInvitationRequest
import com.lanrevex.lanrevex.data.remote.request.UndoRemovedTaskerRequest
import javax.inject.Inject

class InvitationRepository @Inject constructor(
    private val userManager: UserManager,
    private val invitationApi: InvitationApi
) {

    /**
     * The constant 3 is the first field of every delete request, whatever selected holds, and an
     * empty list is passed on unchanged.
     */
    fun deleteInvitation(selected: List<String>) =
        invitationApi.deleteInvitation(
            DeleteInvitationRequest(3, selected)
        )

    fun deleteTasker(postId: String, taskerUserId: String, searchId: String) =
        invitationApi.deleteTasker(
            postId, taskerUserId, searchId
        )

    fun getFavourites(postId: String, page: Int, size: Int) =
        invitationApi.getFavourites(
            postId, page, size
        )

    /**
     * Only postId and the profile type go into the request body; paging and the sort key are sent
     * beside it.
     */
    fun getInviteTasker(
        page: Int, size: Int,
        postId: String, invitePostSort: String, invitePostProfileType: String
    ) =
        invitationApi.getInviteTasker(
            InviteTaskerListRequest(
                postId,
                invitePostProfileType,
            ), page, size, invitePostSort
        )

    /**
     * Overloads the no-argument invitationCount at the end of the class and narrows the count to a
     * single search id.
     */
    fun invitationCount(searchId: String) =
        invitationApi.getInvitationCount(searchId)

    /**
     * When the user manager has no user id, an empty string is sent in place of null, and the 1
     * and true fields are the same on every call.
     */
    fun inviteFavourites(postId: String, favouritesIds: List<String>) =
        invitationApi.inviteFavourites(
            postId, InviteFavouritesRequest(
                1,
                favouritesIds,
                true,
                userManager.getUserId() ?: ""
            )
        )

    fun inviteTasker(
        createdAt: Long, distance: Double, postId: String,
        searchId: String, taskerUserId: String
    ) =
        invitationApi.inviteTasker(
            InviteTaskerRequest(
                createdAt,
                distance,
                postId,
                searchId,
                taskerUserId
            )
        )

    /**
     * The four filters are passed as given, with no defaults or trimming applied here.
     */
    fun loadInvitation(
        page: Int, size: Int, sort: String,
        profileType: String, readStatus: String,
        searchId: String, searchText: String
    ) =
        invitationApi.getInvitation(
            InvitationListRequest(
                profileType,
                readStatus,
                searchId,
                searchText
            ), page, size, sort
        )

    /**
     * Always sends true for the read flag, so this call can mark an invitation read but never
     * unread.
     */
    fun readInvitation(invitationId: String, posterUserId: String) =
        invitationApi.readInvitation(
            invitationId,
            true,
            posterUserId
        )

    fun respondInvitation(
        invitationId: String, userId: String,
        countryCode: String
    ) =
        invitationApi.respondInvitation(
            RespondInvitationRequest(invitationId, userId, countryCode)
        )

    fun undoRemovedTasker(postId: String, taskerIdList: List<String>) =
        invitationApi.undoRemovedTasker(UndoRemovedTaskerRequest(postId, taskerIdList))

    /**
     * Takes no search id, unlike the overload above, and relies on the API's own defaults.
     */
    fun invitationCount() = invitationApi.getInvitationCount()
}
