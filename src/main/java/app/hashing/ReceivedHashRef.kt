package app.hashing

class ReceivedHashRef(receiver: HashSession) : kotlin.jvm.internal.FunctionReferenceImpl(2,receiver, HashSession::class.java,"receivedHash","receivedHash(Ljava/lang/String;I)V",0),
    (String, Int) -> Any? {
    /**
     * Forwards the hash and its type in the order receivedHash declares them.
     */
    override fun invoke(p1: String, p2: Int) {
      (receiver as HashReceiver).receivedHash(p1,p2)
    }

}
