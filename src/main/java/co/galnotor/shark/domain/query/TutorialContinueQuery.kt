/*
 * Names the key for a tutorial titles id.
 */
package co.galnotor.shark.domain.query

object TutorialContinueQuery {
    /**
     * Declared var, so the key can be reassigned.
     */
    var TUTORIAL_TITLES_ID = "tutorialTitlesId"
}
