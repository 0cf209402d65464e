/*
 * Stores in Realm one index per tutorialTitlesId, the primary key, so each id has at most one row.
 */
package co.galnotor.shark.domain.entities.tutorial

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class TutorialContinue : RealmObject() {

    var index: Int = 0
    @field:PrimaryKey
    var tutorialTitlesId: Int = 0

}
