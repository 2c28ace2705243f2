/*
 * Gson TypeToken that keeps the ArrayList<Attachment> element type for deserialization.
 */
package com.lanrevex.lanrevex.ui.main.profile.myprofile

import com.google.gson.reflect.TypeToken
import com.lanrevex.lanrevex.data.model.Attachment

class AttachmentListTypeToken8 : TypeToken<java.util.ArrayList<Attachment>>()
