/*
 * Builds one RecyclerView list out of plain data items and nested CompositeAdapters. Callers
 * register binders for BinderRefs, attach child adapters for SectionHandles, turn both into
 * AdapterItems and pass them to setSections. The itemEntries table maps each global view type to
 * its owning adapter and that adapter's own type, so createHolder walks down to the owner while
 * locate splits a position into section and offset. Children push new types and data changes up
 * through the observers added in attachAdapter.
 */
package com.priroza.tax.calculator.base.adapter;

import android.database.Observable;
import android.support.annotation.NonNull;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CompositeAdapter extends RecyclerView.Adapter {
  /**
   * Next key into binders and the typeId stored in DataSections; starts at 1.
   */
  int nextTypeId = 1;
  int nextAdapterId = 1;
  /**
   * List index is the view type given to RecyclerView; each pair names the owning adapter and its
   * key there, a binder typeId for this adapter or a view type for a child.
   */
  private List<Pair<CompositeAdapter, Integer>> itemEntries = new ArrayList<>(); // Type entries
  private Map<Integer, BinderProvider> binders = new HashMap<>();              // Binder entries
  private List<AdapterItem> sections = new ArrayList<>();                     // Global sections
  /**
   * Keys are indices into sections, inserted in ascending order, so locate can walk nested
   * sections from top to bottom.
   */
  private Map<Integer, AdapterSection> adapterSections = new LinkedHashMap<>();                     // Nested adapter sections by index
  private int itemCount = 0;                                                  // Global count
  private ObserverList observers = new ObserverList();                        // Global observer list
  
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindHolder((BinderViewHolder) holder, position);
  }
  
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createHolder(parent, viewType);
  }
  
  protected void addObserver(PositionListener observer) {
    observers.registerObserver(observer);
  }
  
  protected void removeObserver(PositionListener observer) {
    observers.unregisterObserver(observer);
  }
  
  public void setSections(@NonNull List<AdapterItem> sections) {
    // The list is stored as given, so changing it without calling setSections again leaves
    // itemCount stale.
    this.sections = sections;
  
    adapterSections.clear();
    
    for(int i = 0; i < sections.size(); i++){

      final AdapterItem adapterItem = sections.get(i);
      
      if(adapterItem instanceof AdapterSection){
        adapterSections.put(i, (AdapterSection) adapterItem);
      }
    }
    
    // Recount before notifying so RecyclerView reads the new getItemCount.
    recalculateItemCount();
    notifyDataSetChanged();
  }
  
  public static class SectionHandle{
    private int typeId;
    private CompositeAdapter adapter;
    
    private SectionHandle(int typeId, CompositeAdapter adapter){
      this.typeId = typeId;
      this.adapter = adapter;
    }
    
    public AdapterItem toItem(){
      return new AdapterSection(typeId, adapter);
    }
  }
  
  public static class BinderRef<T> {
    
    private int typeId;
    
    private BinderRef(int typeId) {
      this.typeId = typeId;
    }
    
    public AdapterItem withData(T data) {
      return new DataSection<T>(data, typeId);
    }
  }
  
  /**
   * Stores the binder under the next typeId plus a matching view type entry; the returned ref's
   * withData builds items of that type.
   */
  public <T> BinderRef<T> registerBinder(BinderProvider<T> binderProvider) {
    binders.put(nextTypeId, binderProvider);
    addEntry(this, nextTypeId);
    return new BinderRef<T>(nextTypeId++);
  }
  
  public SectionHandle attachAdapter(final CompositeAdapter adapter){
    // Mirrors each view type the child already has, in order, as new entries here.
    final int count = adapter.getEntryCount();
    
    for(int i = 0; i < count; i++){
      addEntry(adapter, i);
    }
    
    // A full data change in the child refreshes this adapter's count and redraws the whole list.
    adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
      @Override
      public void onChanged(){
        recalculateItemCount();
        notifyDataSetChanged();
      }
    });
    // Types the child adds later are mirrored too; addEntry here notifies this adapter's own
    // observers, so the chain reaches every ancestor.
    adapter.addObserver(new PositionListener() {
      @Override
      public void onPositionChanged(int position){
        addEntry(adapter, position);
      }
    });
    
    return new SectionHandle(nextAdapterId++, adapter);
  }
  
  private void addEntry(CompositeAdapter adapter, int id){
    itemEntries.add(new Pair<CompositeAdapter, Integer>(adapter, id));
    // Reports the new entry's index, which a parent records as this adapter's view type.
    observers.notifyPositionChanged(itemEntries.size() - 1);
  }
  
  private int getEntryCount(){
    return itemEntries.size();
  }
  
  public BinderViewHolder createHolder(ViewGroup parent, int viewType) {
    // viewType indexes itemEntries; a child-owned entry recurses with the child's own view type
    // until the owning adapter creates the binder.
    final Pair<CompositeAdapter, Integer> itemEntry = itemEntries.get(viewType);
    
    if(itemEntry.first.equals(this)){
      ViewBinder binder = binders.get(itemEntry.second).createBinder();
      return new BinderViewHolder(
          binder.inflateView(LayoutInflater.from(parent.getContext()), parent),
          binder
      );
    } else {
      return itemEntry.first.createHolder(parent, itemEntry.second);
    }
  }
  
  public void bindHolder(BinderViewHolder holder, int position) {
    // A nested section binds through its child at the local offset; otherwise the holder's binder
    // gets the item's data.
    final Pair<Integer, Integer> position2 = locate(position);
    final AdapterItem item = sections.get(position2.first);
    
    if(item instanceof AdapterSection){
      ((AdapterSection) item).getAdapter().bindHolder(holder, position2.second);
    } else {
      holder.getBinder().bind(((DataSection) item).getData());
    }
  }
  
  // Maps a global position to (section index, position inside that section)
  private Pair<Integer, Integer> locate(int position){
    // Shrinks position so it counts sections instead of rows. Example: sections [data, child with
    // 3 rows, data]; rows 1 to 3 give (1, row - 1), while row 4 fails both checks, becomes 4 - 2 =
    // 2 and returns (2, 0).
    for(Map.Entry<Integer, AdapterSection> entry : adapterSections.entrySet()){
      if(position < entry.getKey()){
        return new Pair<Integer, Integer>(position, 0);
      }
      
      final int entryPosition = entry.getKey();
      
      if(position < entryPosition + entry.getValue().getAdapter().getItemCount()){
        return new Pair<Integer, Integer>(entry.getKey(), position - entry.getKey());
      }
      
      if(entry.getValue().getAdapter().getItemCount() > 0){
        // The section spans count rows but one index in sections, so count - 1 is removed.
        position -= entry.getValue().getAdapter().getItemCount() - 1;
      } else {
        // An empty child takes a section index but no row, so position moves up by one.
        position++;
      }
    }
    
    return new Pair<Integer, Integer>(position, 0);
  }
  
  @Override
  public int getItemCount() {
    return itemCount;
  }
  
  private void recalculateItemCount(){
    // Each plain item is one row and each nested section adds its child's row count.
    itemCount = sections.size() - adapterSections.size();
    
    for(AdapterSection s : adapterSections.values()){
      itemCount += s.getAdapter().getItemCount();
    }
  }
  
  @Override
  public int getItemViewType(int position) {
    final Pair<Integer, Integer> position2 = locate(position);
    final AdapterItem item = sections.get(position2.first);
  
    Pair<CompositeAdapter, Integer> itemEntry;
    
    if(item instanceof AdapterSection){
      AdapterSection s = (AdapterSection) item;
      itemEntry = new Pair<CompositeAdapter, Integer>(
          s.getAdapter(),
          s.getAdapter().getItemViewType(position2.second)
      );
    } else{
      itemEntry = new Pair<CompositeAdapter, Integer>(this, item.getTypeId());
    }
    
    // Gives -1 when no entry matches the pair.
    return itemEntries.indexOf(itemEntry);
  }
  
  private static class ObserverList extends Observable<PositionListener> {
    public boolean hasObservers() {
      return !mObservers.isEmpty();
    }
    
    public void notifyPositionChanged(int newPosition) {
      // Notifies from the newest registration back to the oldest.
      for (int i = mObservers.size() - 1; i >= 0; i--) {
        mObservers.get(i).onPositionChanged(newPosition);
      }
    }
  }
  
  private static abstract class PositionListener {
    public abstract void onPositionChanged(int position);
  }
  
  public static class AdapterItem{
    private int typeId;
    
    private AdapterItem(int typeId){
      this.typeId = typeId;
    }
    
    public int getTypeId(){
      return typeId;
    }
  }
  
  private static class AdapterSection extends AdapterItem{
    private CompositeAdapter adapter;
    
    private AdapterSection(int typeId, CompositeAdapter adapter){
      super(typeId);
      this.adapter = adapter;
    }
    
    private CompositeAdapter getAdapter(){
      return adapter;
    }
  }
  
  private static class DataSection<T> extends AdapterItem{
    private T data;
    
    private DataSection(T data, int typeId){
      super(typeId);
      this.data = data;
    }

    private T getData(){
      return data;
    }
  }
  
}
