/*
 * Keeps a group of SeekBars, each tagged with an integer choice key, within a shared total.
 * progressByKey holds each bar's last accepted value and is seeded from previously saved answers.
 * updateProgress runs as a bar moves and caps any increase at what is left of maxTotal, pushing
 * the bar back when needed. submitProgress runs when a bar is released and, depending on the
 * total, clears the answer, warns and holds the bar in pendingEntries, logs only, or saves it
 * along with every held bar through the QuestionFragment.
 */
package co.galnotor.shark.core.ratio;

import android.content.res.Resources;
import android.util.Pair;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.widget.SeekBar;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.domain.dao.ChoiceDao;
import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.Choice;
import co.galnotor.shark.domain.entities.Section;
import co.galnotor.shark.helpers.UiUtils;
import co.galnotor.shark.ui.fragments.QuestionFragment;

import java.util.Stack;

import timber.log.Timber;

public class RatioSeekBarHelper {

    private QuestionFragment fragment;

    /**
     * The lowest total that submitProgress will save.
     */
    private int minTotal;

    /**
     * The upper bound on the sum of all bars; increases in updateProgress are capped so the sum
     * stays at or below it.
     */
    private int maxTotal;

    /**
     * Holds bars that were submitted while the total was below minTotal. The stack is drained once
     * a later submit lands within range.
     */
    private Stack<Pair<Integer, String>> pendingEntries;

    private SparseIntArray progressByKey;

    public RatioSeekBarHelper(QuestionFragment fragment,
                              SparseArray<Answer> loadedAnswers,
                              int ratioMinTotal,
                              int ratioMaxTotal) {

        maxTotal = ratioMaxTotal;
        minTotal = ratioMinTotal;
        this.fragment = fragment;

        this.pendingEntries = new Stack<>();
        this.progressByKey = new SparseIntArray();

        int key, value;
        for (int i = 0; i < loadedAnswers.size(); i++) {

            key = loadedAnswers.keyAt(i);
            Answer answer = loadedAnswers.get(key);

            if (answer != null) {

                // Answer values are parsed as integers, so a non-numeric value throws
                // NumberFormatException here.
                value = Integer.valueOf(answer.getValue());
                progressByKey.put(key, value);
            }
        }
    }

    /**
     * Returns maxTotal minus the sum of all bars, clamped to the range 0 to maxTotal. For example,
     * bars totalling 25 with maxTotal 20 give 0.
     */
    private int remainingBudget() {

        int n = maxTotal;

        //e.g.
        //loadedAnswers = { {5,5},{6,5} }
        //currentTotal=10 maxTotal=20

        for (int i = 0; i < progressByKey.size(); i++) {
            n -= progressByKey.valueAt(i);
        }

        if (n >= maxTotal) {

            return maxTotal;
        } else if (n > 0) {

            return n;
        }

        return 0;
    }

    private int currentTotal() {

        int n = 0;

        for (int i = 0; i < progressByKey.size(); i++) {

            n += progressByKey.valueAt(i);
        }

        return n;
    }

    /*
     * Update progress base on total values pushed
     */
    public void updateProgress(SeekBar seekBar, int progress, boolean fromUser) {

        // The tag must be an Integer key; a different type throws ClassCastException and a null
        // tag throws NullPointerException.
        final int key = (int) seekBar.getTag();

        int currentValue = 0;

        if (progressByKey.indexOfKey(key) >= 0) {

            currentValue = progressByKey.get(key);
        }

        // The budget still counts this bar's old value as spent, so an increase can add at most
        // remainingBudget() to it.
        if (progress > currentValue) {

            final int remainingBudget = remainingBudget();

            if (remainingBudget == 0) {

                // With nothing left, the bar snaps back to its stored value and nothing is
                // recorded.
                seekBar.setProgress(currentValue);
                return;
            }

            // For example, with maxTotal 20, this bar at 5 and another at 10, the budget is 5. A
            // drag to 14 is then pulled back and stored as 10.
            final int potentialNewCurrentValue = currentValue + remainingBudget;

            if (potentialNewCurrentValue < progress) {

                //do not set progress by the user request
                progressByKey.put(key, potentialNewCurrentValue);
                seekBar.setProgress(potentialNewCurrentValue);
                return;
            }

            progressByKey.put(key, progress);
        } else if (progress <= currentValue) {
            progressByKey.put(key, progress);
        }
    }

    public void submitProgress(SeekBar seekBar, Section section, Choice choice) {

        final int progress = seekBar.getProgress();

        final int currentTotal = currentTotal();

        // A zero total across all bars clears this bar's answer.
        if (currentTotal == 0) {

            //resetAnswer
            fragment.clearAnswerForChoice(Integer.valueOf(seekBar.getTag().toString()));
        } else if (currentTotal < minTotal) {

            final Resources resources = fragment.getActivity().getResources();
            UiUtils.showShortMessage(fragment.getActivity(),
                                     resources.getString(R.string.warn_message_ratio_at_least,
                                                         currentTotal, minTotal));
            // The bar is held so that its value can be saved later, once a submit brings the total
            // up to at least minTotal.
            pendingEntries.add(new Pair<>(Integer.valueOf(seekBar.getTag().toString()),
                                          String.valueOf(progress)));
        } else if (currentTotal > maxTotal) {

            // Only logged: neither this bar nor any held bar is saved.
            Timber.e("Total > max of".concat(String.valueOf(maxTotal))
                               .concat(" for seekbar ")
                               .concat(seekBar.getTag().toString()));
        } else {

            fragment.putChoiceAnswer(section, choice, String.valueOf(progress));

            // Held bars come off the stack newest first, each written with its current value under
            // the choice of the bar it was held for.
            while (pendingEntries.size() != 0) {
                Pair<Integer, String> e = pendingEntries.pop();

                // Each held key is resolved to its Choice through a new ChoiceDao.
                fragment.putChoiceAnswer(section, new ChoiceDao().getChoice(e.first),
                                         String.valueOf(progressByKey.get(e.first)));
            }
        }
    }
}
