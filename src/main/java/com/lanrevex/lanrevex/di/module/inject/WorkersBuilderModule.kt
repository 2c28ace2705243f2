/*
 * Fills a Dagger map from worker class to IWorkerFactory, one entry per worker, so code holding
 * the map can build a worker with injected dependencies by looking up its class. Each @Binds entry
 * aliases an injectable Factory as the map value, and the out projection lets factories for
 * different worker types share that single value type.
 */
package com.lanrevex.lanrevex.di.module.inject

import androidx.work.ListenableWorker
import com.lanrevex.lanrevex.data.worker.AlertCountSyncWorker
import com.lanrevex.lanrevex.data.worker.ValidateTokenWorker
import com.lanrevex.lanrevex.di.key.WorkerKey
import com.lanrevex.lanrevex.ui.base.worker.IWorkerFactory
import com.lanrevex.lanrevex.xmpp.worker.AllMessagesSyncWorker
import com.lanrevex.lanrevex.xmpp.worker.ChatCompressWork
import com.lanrevex.lanrevex.xmpp.worker.ChatDownloadWork
import com.lanrevex.lanrevex.xmpp.worker.ChatSendDeliveryWork
import com.lanrevex.lanrevex.xmpp.worker.ChatSendDisplayedWork
import com.lanrevex.lanrevex.xmpp.worker.ChatSendWork
import com.lanrevex.lanrevex.xmpp.worker.ChatUploadWork
import com.lanrevex.lanrevex.xmpp.worker.MessageSyncWorker
import com.lanrevex.lanrevex.xmpp.worker.RedDotCheckWorker
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class WorkersBuilderModule {

    /**
     * The WorkerKey class and the bound factory must name the same worker; Dagger does not check
     * that they match, so a mismatched pair compiles and maps the key to the wrong factory.
     */
    @Binds
    @IntoMap
    @WorkerKey(AlertCountSyncWorker::class)
    abstract fun bindAlertCountSyncWorker(worker: AlertCountSyncWorker.Factory): IWorkerFactory<out ListenableWorker>

    /**
     * Each Factory type needs its own way for Dagger to construct it, such as an injectable
     * constructor, or the graph fails to compile.
     */
    @Binds
    @IntoMap
    @WorkerKey(AllMessagesSyncWorker::class)
    abstract fun bindAllMessagesSyncWorker(worker: AllMessagesSyncWorker.Factory): IWorkerFactory<out ListenableWorker>

    @Binds
    @IntoMap
    @WorkerKey(ChatCompressWork::class)
    abstract fun bindChatCompressWork(worker: ChatCompressWork.Factory): IWorkerFactory<out ListenableWorker>

    @Binds
    @IntoMap
    @WorkerKey(ChatDownloadWork::class)
    abstract fun bindChatDownloadWork(worker: ChatDownloadWork.Factory): IWorkerFactory<out ListenableWorker>

    @Binds
    @IntoMap
    @WorkerKey(ChatSendDeliveryWork::class)
    abstract fun bindChatSendDeliveryWork(worker: ChatSendDeliveryWork.Factory): IWorkerFactory<out ListenableWorker>

    @Binds
    @IntoMap
    @WorkerKey(ChatSendDisplayedWork::class)
    abstract fun bindChatSendDisplayedWork(worker: ChatSendDisplayedWork.Factory): IWorkerFactory<out ListenableWorker>

    @Binds
    @IntoMap
    @WorkerKey(ChatSendWork::class)
    abstract fun bindChatSendWork(worker: ChatSendWork.Factory): IWorkerFactory<out ListenableWorker>

    @Binds
    @IntoMap
    @WorkerKey(ChatUploadWork::class)
    abstract fun bindChatUploadWork(worker: ChatUploadWork.Factory): IWorkerFactory<out ListenableWorker>

    @Binds
    @IntoMap
    @WorkerKey(MessageSyncWorker::class)
    abstract fun bindMessageSyncWorker(worker: MessageSyncWorker.Factory): IWorkerFactory<out ListenableWorker>

    @Binds
    @IntoMap
    @WorkerKey(RedDotCheckWorker::class)
    abstract fun bindRedDotCheckWorker(worker: RedDotCheckWorker.Factory): IWorkerFactory<out ListenableWorker>

    /**
     * A worker class with no entry here or in FlavorWorkersBuilderModule has no key in the map, so
     * a lookup for it finds nothing.
     */
    @Binds
    @IntoMap
    @WorkerKey(ValidateTokenWorker::class)
    abstract fun bindValidateTokenWorker(worker: ValidateTokenWorker.Factory): IWorkerFactory<out ListenableWorker>

}
