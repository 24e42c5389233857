/*
 * Drives a detail screen for one message about a demand. bindData copies the demand and message
 * into observable fields and calls queryMessage. queryMessage reloads the highest-status Message
 * with the same applyForId and decides which of two buttons the current user sees. The primary
 * button's handler submit and the secondary's submitOperator each save a new Message carrying the
 * next status, then call exit. exit posts a refresh event, writes the status onto the demand and
 * fires exitEvent once that save succeeds. bindData must run first because demand and message are
 * lateinit.
 */
package com.jalsalor.gzh.module.message.detail

import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import cn.leancloud.AVObject
import cn.leancloud.AVQuery
import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference
import com.jalsalor.gzh.event.RefreshMessageEvent
import com.jalsalor.gzh.model.Demand
import com.jalsalor.gzh.model.Message
import com.jalsalor.gzh.model.UserExtend
import de.greenrobot.event.EventBus

class MessageDetailViewModel : BaseViewModel() {

    lateinit var demand: Demand
    lateinit var message: Message
    /**
     * Set only after queryMessage finds a record, and null before that. It holds the publisher's
     * own phone when the current user is the publisher, otherwise the applyer's phone.
     */
    var publisherNumber: String? = null

    val titleField = ObservableField<String>()
    val descField = ObservableField<String>()
    val typeStringFiled = ObservableField<String>()
    val cityField = ObservableField<String>()
    val priceStringField = ObservableField<String>()
    val imgUrl = MutableLiveData<String>()
    val showImg = ObservableBoolean()
    val showProgress = ObservableBoolean()
    val showOperatorProgress = ObservableBoolean()
    var installationId: String = ""
    var messageDescTv = ObservableField<String>()
    // Current user's profile, restored from the cached preference entry
    var userExtend: UserExtend = AVObject.parseAVObject(Preference.getString(KVConstants.EXTENDS_KEY)) as UserExtend
    var buttonText = ObservableField<String>()
    val showButton = ObservableBoolean()
    var buttonOperatorText = ObservableField<String>()
    val showOperatorButton = ObservableBoolean()
    /**
     * When true, submit and submitOperator do nothing but show a snackbar. The value comes from
     * bindData's caller.
     */
    val statusHaschanged = ObservableBoolean()
    /**
     * exit emits null here after the demand save succeeds, so observers get a bare signal with no
     * data.
     */
    val exitEvent = MutableLiveData<Void?>()

    /**
     * Must be called before any other method, since every other method reads the lateinit demand
     * or message.
     */
    fun bindData(demand: Demand, message: Message, messageDesc: String, statusHaschanged: Boolean) {
        this.demand = demand
        this.message = message
        messageDescTv.set(messageDesc)
        this.statusHaschanged.set(statusHaschanged)
        titleField.set(this.message.demand.title)
        descField.set(this.message.demand.desc)
        cityField.set(this.message.demand.address)
        // Reset first, so a rebind without images hides an image shown by an earlier bind.
        showImg.set(false)
        val imgList = this.message.demand.fileUrls
        // A null or empty list leaves the image hidden; only the first URL is ever shown.
        if (imgList != null && imgList.size > 0) {
            imgUrl.value = imgList[0]
            showImg.set(true)
        }
        // Button state depends on the server's latest status, so it is fetched rather than taken
        // from the passed message.
        queryMessage()
    }

    fun queryMessage() {
        // Each transition saves a new Message with the same applyForId, so several records can
        // exist. Sorting by status descending puts the highest one first. For example, records
        // with status 1 and 2 yield the status-2 record.
        val query = AVQuery<Message>("Message")
        query.orderByDescending("status")
        query.whereEqualTo("applyForId", this.message.applyForId)
        query.findInBackground().subscribe({ it ->
            if (it.size > 0) {
                val message = it[0]
                val status = message.status
                Log.i("onion", "status:" + status.toString())
                // Only status is copied onto the bound message. submit and submitOperator branch
                // on this value.
                this@MessageDetailViewModel.message.status = status
                buttonText.set("")
                // Buttons appear only in three cases. Status 1 shows both to the publisher, status
                // 2 shows the primary to the non-publisher, and status 4 shows both to the
                // publisher. Statuses 0, 3, 5 and 6 hide both, and a value outside 0 to 6 leaves
                // visibility unchanged.
                if (this@MessageDetailViewModel.message.status == 0) {
                    // The !! throws if the cached profile has no objectId.
                    if (userExtend.objectId!! == this@MessageDetailViewModel.message.publisherId) {
                        showButton.set(false)
                        showOperatorButton.set(false)
                    } else {
                        showButton.set(false)
                        showOperatorButton.set(false)
                    }
                } else if (this@MessageDetailViewModel.message.status == 1) {
                    if (userExtend.objectId!! == this@MessageDetailViewModel.message.publisherId) {
                        showButton.set(true)
                        showOperatorButton.set(true)
                        // Both buttons are live here: submit moves the message to status 2, and
                        // submitOperator moves it to 0.
                        buttonText.set("同意接单")
                        buttonOperatorText.set("拒绝接单")
                    } else {
                        showButton.set(false)
                        showOperatorButton.set(false)
                    }
                } else if (this@MessageDetailViewModel.message.status == 2) {
                    if (userExtend.objectId!! == this@MessageDetailViewModel.message.publisherId) {
                        showButton.set(false)
                        showOperatorButton.set(false)
                    } else {
                        // Only the non-publisher side can advance from 2, and submit turns it into
                        // 4.
                        showButton.set(true)
                        showOperatorButton.set(false)
                        buttonText.set("申请验收")
                    }
                } else if (this@MessageDetailViewModel.message.status == 3) {
                    if (userExtend.objectId!! == this@MessageDetailViewModel.message.publisherId) {
                        showButton.set(false)
                        showOperatorButton.set(false)
                    } else {
                        showButton.set(false)
                        showOperatorButton.set(false)
                    }
                } else if (this@MessageDetailViewModel.message.status == 4) {
                    if (userExtend.objectId!! == this@MessageDetailViewModel.message.publisherId) {
                        showButton.set(true)
                        showOperatorButton.set(true)
                        // submit saves status 5 and marks the demand finished; submitOperator
                        // saves status 6.
                        buttonText.set("验收通过")
                        buttonOperatorText.set("验收未通过")
                    } else {
                        showButton.set(false)
                        showOperatorButton.set(false)
                    }
                } else if (this@MessageDetailViewModel.message.status == 5) {
                    if (userExtend.objectId!! == this@MessageDetailViewModel.message.publisherId) {
                        showButton.set(false)
                        showOperatorButton.set(false)
                    } else {
                        showButton.set(false)
                        showOperatorButton.set(false)
                    }
                } else if (this@MessageDetailViewModel.message.status == 6) {
                    if (userExtend.objectId!! == this@MessageDetailViewModel.message.publisherId) {
                        showButton.set(false)
                        showOperatorButton.set(false)
                    } else {
                        showButton.set(false)
                        showOperatorButton.set(false)
                    }
                }
                if (userExtend.objectId!! == this@MessageDetailViewModel.message.publisherId) {
                    publisherNumber = this@MessageDetailViewModel.message.publisher.phoneNum
                } else {
                    publisherNumber = this@MessageDetailViewModel.message.applyer.phoneNum
                }
            }
        }) {
            // On a failed query the buttons keep their previous state.
            snackBarRes.onNext("网络异常，请稍后再试")
        }.let { addDisposable(it) }

    }

    /**
     * Handles the secondary button for the publisher only: status 1 becomes 0 and status 4 becomes
     * 6. Both paths call exit(0, 0), so the demand is written with status 0 either way.
     */
    fun submitOperator() {
        if (statusHaschanged.get()) {
            snackBarRes.onNext("非最新消息，请勿重新操作！")
        } else {
            // The progress flag doubles as a re-entry guard, so a second tap during a save returns
            // early. Both save callbacks clear it.
            if (showOperatorProgress.get()) {
                return
            }
            showOperatorProgress.set(true)
            if (message.status == 1) {
                if (userExtend.objectId!! == message.publisherId) {
                    // A fresh Message is built instead of editing the loaded one, so each
                    // transition adds a record sharing applyForId. publisherId comes from
                    // demand.userID rather than from the old message.
                    val message = Message()
                    message.applyer = this.message.applyer
                    message.status = 0
                    message.demand = demand
                    message.publisherId = demand.userID
                    message.applyerId = this.message.applyerId
                    message.publisher = this.message.publisher
                    message.applyForId = this.message.applyForId
                    message.saveInBackground().subscribe({
                        showOperatorProgress.set(false)
                        snackBarRes.onNext("确认成功")
                        // Leaves the demand with isFinish 0 and status 0.
                        exit(0, 0)
                    }) {
                        snackBarRes.onNext("网络异常，请稍后再试")
                        showOperatorProgress.set(false)
                    }.let { addDisposable(it) }
                }
            } else if (message.status == 4) {
                if (userExtend.objectId!! == message.publisherId) {
                    val message = Message()
                    message.applyer = this.message.applyer
                    message.status = 6
                    message.demand = demand
                    message.publisherId = demand.userID
                    message.applyerId = this.message.applyerId
                    message.publisher = this.message.publisher
                    message.applyForId = this.message.applyForId
                    message.saveInBackground().subscribe({
                        showOperatorProgress.set(false)
                        // The message gets status 6, but the demand is written with status 0, the
                        // same as a refusal.
                        exit(0, 0)
                        snackBarRes.onNext("验收失败已发送")
                    }) {
                        snackBarRes.onNext("网络异常，请稍后再试")
                        showOperatorProgress.set(false)
                    }.let { addDisposable(it) }
                }
            }
        }
    }

    /**
     * Handles the primary button. Status 1 becomes 2 by the publisher, 2 becomes 4 by the other
     * party, and 4 becomes 5 by the publisher. Each success passes the new status to exit, so the
     * demand's status mirrors the message's.
     */
    fun submit() {
        if (statusHaschanged.get()) {
            snackBarRes.onNext("非最新消息，请勿重新操作！")
        } else {
            if (showProgress.get()) {
                return
            }
            showProgress.set(true)
            if (message.status == 1) {
                if (userExtend.objectId!! == message.publisherId) {
                    val message = Message()
                    message.applyer = this.message.applyer
                    message.status = 2
                    message.demand = demand
                    message.publisherId = demand.userID
                    message.applyerId = this.message.applyerId
                    message.publisher = this.message.publisher
                    message.applyForId = this.message.applyForId
                    message.saveInBackground().subscribe({
                        showProgress.set(false)
                        exit(0, 2)
                        snackBarRes.onNext("确认成功")
                    }) {
                        snackBarRes.onNext("网络异常，请稍后再试")
                        showProgress.set(false)
                    }.let { addDisposable(it) }
                }

            } else if (message.status == 2) {
                // The check is inverted: this branch serves any user whose objectId differs from
                // publisherId.
                if (userExtend.objectId!! != message.publisherId) {
                    val message = Message()
                    message.applyer = this.message.applyer
                    message.status = 4
                    message.demand = demand
                    message.publisherId = demand.userID
                    message.applyerId = this.message.applyerId
                    message.publisher = this.message.publisher
                    message.applyForId = this.message.applyForId
                    message.saveInBackground().subscribe({
                        showProgress.set(false)
                        exit(0, 4)
                        snackBarRes.onNext("申请验收已发送")
                    }) {
                        snackBarRes.onNext("网络异常，请稍后再试")
                        showProgress.set(false)
                    }.let { addDisposable(it) }
                }
            } else if (message.status == 4) {
                if (userExtend.objectId!! == message.publisherId) {
                    val message = Message()
                    message.applyer = this.message.applyer
                    message.status = 5
                    message.demand = demand
                    message.publisherId = demand.userID
                    message.applyerId = this.message.applyerId
                    message.publisher = this.message.publisher
                    message.applyForId = this.message.applyForId
                    message.saveInBackground().subscribe({
                        showProgress.set(false)
                        // The only path that sets isFinish to 1 on the demand.
                        exit(1, 5)
                        snackBarRes.onNext("验收成功已发送")
                    }) {
                        snackBarRes.onNext("网络异常，请稍后再试")
                        showProgress.set(false)
                    }.let { addDisposable(it) }
                }

            }
        }
    }

    /**
     * isFinish and status are written onto the bound demand, which the caller has already updated
     * in memory before the save.
     */
    fun exit(isFinish: Int, status: Int) {
        // Posted before the demand save starts, so receivers refresh even if that save later
        // fails.
        EventBus.getDefault().post(RefreshMessageEvent())
        demand.setIsFinish(isFinish)
        demand.setStatus(status)
        // Asks the save to load the server's stored field values back into demand once it
        // succeeds.
        demand.setFetchWhenSave(true)
        demand.saveInBackground().subscribe({ it ->
            exitEvent.value = null
        }) {
            // On failure exitEvent stays silent and the screen remains open, although the caller's
            // new Message has already been saved.
            snackBarRes.onNext("网络异常，请稍后再试")
        }

    }
}
