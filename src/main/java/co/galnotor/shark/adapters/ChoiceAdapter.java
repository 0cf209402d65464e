/*
 * Shows a list of Choice rows that can be narrowed by a keyword, marking each row as selected or
 * not from a list of selection maps. allChoices holds every choice and visibleChoices the rows
 * shown. filterChoices builds a new visible list and hands it to setVisibleChoices, which redraws
 * every row. The constructor injects this adapter through the adapter component, so construction
 * needs ComponentHolder to be ready.
 */
package co.galnotor.shark.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.Choice;
import co.galnotor.shark.ui.viewholders.SelectionChoiceViewHolder;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

public class ChoiceAdapter extends RecyclerView.Adapter<SelectionChoiceViewHolder> {

    /**
     * The full list of choices; filterChoices always searches this list, not the visible one.
     */
    private ArrayList<Choice> allChoices;
    /**
     * Starts as the same list object as allChoices and is replaced, never changed in place, by
     * setVisibleChoices.
     */
    private ArrayList<Choice> visibleChoices;
    /**
     * Read in order when binding; the first map holding an entry for a choice decides that row's
     * selected state.
     */
    private ArrayList<Map<Choice, Boolean>> selectionStates;
    /**
     * Given to every view holder this adapter creates; it is set from the constructor's
     * selectionIndex argument.
     */
    private String label;

    public ChoiceAdapter(String selectionIndex, ArrayList<Choice> allChoices, ArrayList<Map<Choice, Boolean>> selectionStates) {
        this.allChoices = allChoices;
        this.visibleChoices = allChoices;
        this.selectionStates = selectionStates;
        this.label = selectionIndex;
        ComponentHolder.getAdapterComponent().injectPhoto(this);
    }

    @Override
    public int getItemCount() {
        return visibleChoices.size();
    }

    public void filterChoices(CharSequence keyword) {
        // An empty keyword shows the full list again. The keyword must not be null, because
        // length() is called on it.
        if (keyword.length() == 0) {
            setVisibleChoices(allChoices);
        } else {
            ArrayList<Choice> filterredList = new ArrayList<>();
            // The keyword is lowercased with the default locale and all spaces are removed, so
            // "Blue Cap" becomes "bluecap". Display names get the same treatment. Barcodes are
            // compared exactly as stored, against the already processed keyword.
            keyword = keyword.toString().toLowerCase(Locale.getDefault()).replace(" ","");
            for (Choice c: allChoices) {
                String choiceDisplayName = c.getDisplayName().toLowerCase(Locale.getDefault()).replace(" ","");
                String choiceBarcode = c.getBarcode();
                if (choiceDisplayName.contains(keyword) || (choiceBarcode != null && choiceBarcode.contains(keyword))) {
                    filterredList.add(c);
                }
            }
            setVisibleChoices(filterredList);
        }
    }

    @Override
    public void onBindViewHolder(SelectionChoiceViewHolder holder, int position) {
        Choice choice = visibleChoices.get(position);
        boolean isSelected = false;
        // Example: with maps [{A=false}, {A=true}], choice A binds as not selected, because the
        // first map with an entry wins. A choice that no map contains binds as not selected.
        for (Map<Choice, Boolean> selectionState: selectionStates) {
            if (selectionState.get(choice) != null) {
                isSelected = selectionState.get(choice);
                break;
            }
        }
        holder.bind(choice, isSelected);
    }

    @Override
    public SelectionChoiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selection_choice, parent, false);
        return new SelectionChoiceViewHolder(label, v);
    }

    public void setVisibleChoices(ArrayList<Choice> visibleChoices) {
        this.visibleChoices = visibleChoices;
        notifyDataSetChanged();
    }
}
