package co.galnotor.shark.domain.entities.tutorial

import io.realm.RealmObject

/**
 * Realm model: it stays open so Realm can subclass it, and both fields default to 0.
 */
open class TutorialContinue : RealmObject() {

    var index: Int = 0
    var tutorialTitlesId: Int = 0

}
