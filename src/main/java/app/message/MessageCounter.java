package app.message;

import com.galrator.xiaoxiake.data.NumberBean;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * 未读消息数和账户数字. Holds the unread message count and the latest NumberBean; screens show the
 * current values and subscribe to the two streams, which replay the latest value to a new
 * subscriber and then emit every change.
 */
public class MessageCounter {

    public static MessageCounter instance = new MessageCounter();

    public static MessageCounter getInstance() {
        return instance;
    }

    public int messageCount = 0;
    public BehaviorSubject<Integer> messageSubject = BehaviorSubject.createDefault(0);
    public BehaviorSubject<NumberBean> numberSubject = BehaviorSubject.create();

    public int getMessage() {
        return messageCount;
    }

    /**
     * Text for the unread badge: the count, or "99+" above 99.
     */
    public String getMessageBadgeText() {
        return messageCount > 99 ? "99+" : String.valueOf(messageCount);
    }

    public synchronized void setMessageCount(int count) {
        messageCount = Math.max(count, 0);
        messageSubject.onNext(messageCount);
    }

    public synchronized void increment() {
        setMessageCount(messageCount + 1);
    }

    /**
     * Never goes below zero.
     */
    public synchronized void decrement() {
        setMessageCount(messageCount - 1);
    }

    public void setLatestNumber(NumberBean number) {
        numberSubject.onNext(number);
    }

    public Observable<Integer> messageObservable() {
        return messageSubject;
    }

    public Observable<NumberBean> numberObservable() {
        return numberSubject;
    }
}
