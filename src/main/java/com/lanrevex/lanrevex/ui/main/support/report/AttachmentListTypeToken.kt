/*
 * Subclassing TypeToken keeps ArrayList<Attachment>'s element type visible to Gson despite
 * erasure.
 */
package com.lanrevex.lanrevex.ui.main.support.report

import com.google.gson.reflect.TypeToken
import com.lanrevex.lanrevex.data.model.Attachment

import java.util.ArrayList

class AttachmentListTypeToken : TypeToken<ArrayList<Attachment>>()
