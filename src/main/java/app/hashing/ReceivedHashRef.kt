package app.hashing

import u5.HashReceiver
import x5.HashSession

class ReceivedHashRef(receiver: HashSession) : kotlin.jvm.internal.i_2(2,receiver, HashSession::class.java,"receivedHash","receivedHash(Ljava/lang/String;I)V"),
    (String, Int) -> Unit {
    /**
     * Forwards with the arguments swapped; the Int goes first.
     */
    override fun invoke(p1: String, p2: Int) {
      (receiver as HashReceiver).receivedHash(p2,p1)
    }

}
