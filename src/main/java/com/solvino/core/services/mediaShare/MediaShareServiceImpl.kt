/*
 * Requests a share link as a suspend call. It builds a MediaShareLinkRequest from the arguments
 * and sends it as one unary call through the shared Client interceptor on the shared channel. The
 * coroutine resumes with the reply or fails with a non-OK close status.
 */
package com.solvino.core.services.mediaShare

import com.google.protobuf.Int64Value
import com.google.protobuf.StringValue
import com.solvino.core.services.ServerConn
import com.solvino.core.services.client.Client
import com.solvino.unlim.MediaShareCoroutineGrpc
import com.solvino.unlim.MediaShareLinkRequest
import com.solvino.unlim.ShareLinkResponse
import com.solvino.unlim.SharePrivacy
import com.solvino.unlim.SharePrivacyType
import com.solvino.unlim.TimeStamp

import io.grpc.CallOptions
import io.grpc.ClientCall
import io.grpc.Metadata
import io.grpc.Status

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

class MediaShareServiceImpl: MediaShareService {

    val client = Client.getInstance()

    override suspend fun getShareLink(
        userId: String,
        botId: String,
        privacyType: Int,
        expirationDateInSeconds: Long?,
        password: String?
    ): ShareLinkResponse = suspendCancellableCoroutine {
        continuation ->

        val listener: ClientCall.Listener<ShareLinkResponse> = object : ClientCall.Listener<ShareLinkResponse>(){
            // The whole reply is the result, with no field taken out.
            override fun onMessage(message: ShareLinkResponse) {
                super.onMessage(message)
                continuation.resume(message)
            }

            override fun onClose(status: Status, trailers: Metadata) {
                super.onClose(status, trailers)
                // A non-OK close fails the coroutine unless onMessage already resumed it, and an
                // OK close leaves the result to onMessage.
                if (!status.isOk && continuation.isActive) {
                    continuation.resumeWithException(status.asRuntimeException(trailers))
                }
            }
        }

        val request: MediaShareLinkRequest = MediaShareLinkRequest.newBuilder().apply {
            this.userId = userId
            this.botId = botId
            this.privacy = SharePrivacy.newBuilder().apply {
                // Unknown codes fall back to PUBLIC, so privacyType 7 sends PUBLIC just as 0 does.
                when(privacyType) {
                    0->this.privacyType = SharePrivacyType.PUBLIC
                    1->this.privacyType = SharePrivacyType.TIMER
                    2->this.privacyType = SharePrivacyType.LOCKED
                    else->this.privacyType = SharePrivacyType.PUBLIC
                }

                // Expiry is set only when given, with the seconds wrapped in Int64Value, and a
                // null leaves the field unset.
                if(expirationDateInSeconds!=null) {
                    this.expirationTime = TimeStamp.newBuilder().apply {
                        this.seconds = Int64Value.of(expirationDateInSeconds)
                    }.build()
                }

                // The password likewise goes in only when non-null, wrapped in StringValue.
                password?.also {
                    this.password = StringValue.of(it)
                }

            }.build()

        }.build()

        // halfClose must stay last, because only there is the real call opened with the buffered
        // request.
        val callable =
            client.interceptCall(MediaShareCoroutineGrpc.getShareLinkMethod, CallOptions.DEFAULT, ServerConn.getChannel())
        callable.start(listener, Metadata())
        callable.request(1)
        callable.sendMessage(request)
        callable.halfClose()

    }
}
