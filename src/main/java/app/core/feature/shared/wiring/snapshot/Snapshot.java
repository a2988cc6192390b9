/*
 * Assembles a fresh SnapshotModel on every get() call by reading one value from each of eight
 * injected sources, so each model reflects whatever those sources return at that moment. The
 * constructor only stores the sources. get() queries them in field order, except the view-holder
 * binding, which is passed on as a lazy wrapper instead of a resolved value.
 */
package app.core.feature.shared.wiring.snapshot;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

/**
 * Source is implemented without a type argument, so get() returns Object and callers must cast the
 * result to SnapshotModel themselves.
 */
public final class Snapshot
        implements app.core.feature.shared.wiring.provision.Source {


    /**
     * Public and final: assigned once in the constructor and readable, but never reassigned, by
     * other code.
     */
    public final app.core.feature.shared.wiring.provision.Source<ItemCount>           itemCountSource;
    public final app.core.feature.shared.wiring.provision.Source<ViewHolderBinding>   viewHolderBindingSource;
    public final app.core.feature.shared.wiring.provision.Source<Items>               itemsSource;
    public final app.core.feature.shared.wiring.provision.Source<ThirdContext>        thirdContextSource;
    public final app.core.feature.shared.wiring.provision.Source<SecondContext>       secondContextSource;
    public final app.core.feature.shared.wiring.provision.Source<Position>            positionSource;
    public final app.core.feature.shared.wiring.provision.Source<Card>                cardSource;
    public final app.core.feature.shared.wiring.provision.Source<Timestamp>           timestampSource;



    /**
     * Stores each argument as given, with no null check, so a null source only fails later when
     * get() uses it.
     */
    public Snapshot(final app.core.feature.shared.wiring.provision.Source<ItemCount> itemCountSource,
                    final app.core.feature.shared.wiring.provision.Source<ViewHolderBinding> viewHolderBindingSource,
                    final app.core.feature.shared.wiring.provision.Source<Items> itemsSource,
                    final app.core.feature.shared.wiring.provision.Source<ThirdContext> thirdContextSource,
                    final app.core.feature.shared.wiring.provision.Source<SecondContext> secondContextSource,
                    final app.core.feature.shared.wiring.provision.Source<Position> positionSource,
                    final app.core.feature.shared.wiring.provision.Source<Card> cardSource,
                    final app.core.feature.shared.wiring.provision.Source<Timestamp> timestampSource) {
        this.itemCountSource = itemCountSource;
        this.viewHolderBindingSource = viewHolderBindingSource;
        this.itemsSource = itemsSource;
        this.thirdContextSource = thirdContextSource;
        this.secondContextSource = secondContextSource;
        this.positionSource = positionSource;
        this.cardSource = cardSource;
        this.timestampSource = timestampSource;
    }


    // Builds a new SnapshotModel from the current values of all sources; the binding is handed over deferred.
    @Override
    public final Object get(){

        // Sources are read in this fixed order on every call, which matters if any source has side
        // effects.
        final Object itemCountValue =
                itemCountSource.get();


        // Unlike the others, get() is not called on this source here; only the wrapper from
        // DoubleCheck.lazy reaches the model.
        final Lazy viewHolderBindingValue =
                DoubleCheck.lazy(
                        viewHolderBindingSource
                );

        final Object itemsValue =
                itemsSource.get();


        final Object thirdContextValue =
                thirdContextSource.get();

        final Object secondContextValue =
                secondContextSource.get();

        final Object positionValue =
                positionSource.get();

        final Object cardValue =
                cardSource.get();


        final Object timestampValue =
                timestampSource.get();

        // Each cast throws ClassCastException if a source yields another type. The binding Lazy is
        // new per call, so any value it caches belongs to this model alone.
        return new SnapshotModel((ItemCount) itemCountValue,
                viewHolderBindingValue,
                (Items) itemsValue,
                (ThirdContext) thirdContextValue,
                (SecondContext) secondContextValue,
                (Position) positionValue,
                (Card) cardValue,
                (Timestamp) timestampValue);

    }



}
