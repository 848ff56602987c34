/*
 * Builds the payment sheet's dependency graph through PaymentSheetComponents.factory and walks it:
 * the root gives a view-model component holder, its built component gives the view model, and from
 * the view model the sheet component holder and the confirmation handlers are reached. Identity
 * checks show which objects are shared within a component and which are new per build. Other tests
 * cover null checks on required inputs and the provider helpers' caching and set collection.
 */
package paymentsheet.injection

import activity.ViewModelArgs
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import components.SheetComponent
import inject.CachedProvider
import inject.Checks
import inject.InstanceProvider
import inject.ProviderSet
import inject.ValueProvider
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import persistence.SheetStoreHandler
import scope.ViewModelScope
import sheet.SheetModule

@RunWith(RobolectricTestRunner::class)
class PaymentSheetComponentsTest {
    /**
     * Gives the graph a ViewModelStore without needing an activity.
     */
    private val owner = object : ViewModelStoreOwner {
        override val viewModelStore = ViewModelStore()
    }

    /**
     * colour is optional and comes out as optionsState.immediateStatusBarColor; null leaves it
     * null.
     */
    private fun root(colour: Int? = null) =
        PaymentSheetComponents.factory().build(owner, RuntimeEnvironment.getApplication(), "pk_test_123", colour)

    @Test
    fun theGraphHandsOutViewModelSheetAndFormComponents() {
        val component = root()
        val holder = component.viewModelComponent
        // The same holder on every read, so the root makes it once.
        assertSame(holder, component.viewModelComponent)
        val viewModelComponent = holder.build(ViewModelArgs(), SavedStateHandle(), ViewModelScope.Dependencies())
        val viewModel = viewModelComponent.viewModel
        assertSame(viewModel, viewModelComponent.viewModel)
        assertEquals("pk_test_123", viewModel.publishableKey)
        assertSame(viewModel.paymentSheet.eventReporter, viewModel.eventReporter)
        assertSame(viewModelComponent.viewModelScope, viewModelComponent.viewModelScope)
        assertNull(viewModel.optionsState.immediateStatusBarColor)

        val sheetHolder = viewModel.paymentSheet.walletState.sheetComponentHolder
        val module = SheetModule()
        val sheet = sheetHolder.build(module)
        // The module passed to build becomes the sheet scope itself.
        assertSame(module, sheet.sheetScope)
        assertSame(sheet.sheetInteractor, sheet.sheetInteractor)
        assertSame(sheet.sheetViewModel, sheet.sheetViewModel)
        assertSame(sheet.sheetRepository, sheet.sheetRepository)
        // Within one sheet component each object is single, and the view model holds that same
        // interactor.
        assertSame(sheet.sheetInteractor, sheet.sheetViewModel.sheetInteractor)
        assertTrue(sheet.sheetBuilder is components.SheetBuilderProviderFactory)
        // A second build makes new ones, so these belong to each sheet component, not to the root.
        val other = sheetHolder.build(SheetModule())
        assertNotSame(sheet.sheetInteractor, other.sheetInteractor)
        assertNotSame(sheet.sheetViewModel, other.sheetViewModel)
        assertNotSame(sheet.sheetRepository, other.sheetRepository)

        val handlers = viewModel.paymentSheet.confirmationState.confirmationHandler.handlerRegistry.handlers
        // Eight distinct handler classes, so adding or removing a handler changes this count.
        assertEquals(8, handlers.map { it!!::class }.toSet().size)
        val formScope = handlers.filterIsInstance<SheetStoreHandler>().single().sheetManager.formScope()
        // formScope gives a new object on each call.
        assertNotSame(formScope, handlers.filterIsInstance<SheetStoreHandler>().single().sheetManager.formScope())

        // The colour given to the factory comes back unchanged.
        assertEquals(0x336699, root(0x336699).viewModelComponent
            .build(ViewModelArgs(), SavedStateHandle(), ViewModelScope.Dependencies()).viewModel.optionsState.immediateStatusBarColor)
    }

    @Test
    fun requiredValuesAreChecked() {
        // A null key fails when the root is built, not later when the view model is made.
        assertThrows(NullPointerException::class.java) {
            PaymentSheetComponents.factory().build(owner, RuntimeEnvironment.getApplication(), null, null)
        }
        // of rejects null, while ofNullable keeps it and gives null back.
        assertThrows(NullPointerException::class.java) { InstanceProvider.of(null) }
        assertNull(InstanceProvider.ofNullable(null).get())
        assertEquals("x", Checks.notNull("x"))
        val viewModelBuilder = root().viewModelComponent.viewModelComponentBuilder.get() as ViewModelComponent.Builder
        assertThrows(NullPointerException::class.java) { viewModelBuilder.build(ViewModelArgs(), null, ViewModelScope.Dependencies()) }
        val sheetBuilder = root().viewModelComponent.build(ViewModelArgs(), SavedStateHandle(), ViewModelScope.Dependencies())
            .viewModel.paymentSheet.walletState.sheetComponentHolder.sheetComponentBuilder.get() as SheetComponent.Builder
        // Building without a module fails with a message naming the module's class.
        val missing = assertThrows(IllegalStateException::class.java) { sheetBuilder.build() }
        assertEquals("sheet.SheetModule must be set", missing.message)
        // sheetModule rejects null itself, so the missing-module error only comes when sheetModule
        // is never called.
        assertThrows(NullPointerException::class.java) { sheetBuilder.sheetModule(null) }
    }

    @Test
    fun cachedProviderResolvesOnceAcrossThreadsAndSetsCollectEveryProvider() {
        val calls = AtomicInteger()
        val start = CountDownLatch(1)
        // The 20 ms sleep makes the four calls overlap, so a single count proves the value is made
        // only once.
        val cached = CachedProvider.of(ValueProvider { Thread.sleep(20); Any().also { calls.incrementAndGet() } })
        val pool = Executors.newFixedThreadPool(4)
        // All four threads wait on the latch and start together when it opens.
        val results = (1..4).map { pool.submit<Any> { start.await(); cached.get() } }
        start.countDown()
        // The timeout keeps a stuck call from hanging the test run.
        val values = results.map { it.get(5, TimeUnit.SECONDS) }
        pool.shutdown()
        assertEquals(1, calls.get())
        assertTrue(values.all { it === values[0] })

        val set = ProviderSet.builder(2, 0).add(InstanceProvider.of("a")).add(InstanceProvider.of("b")).build()
        // The set holds the value of every added provider.
        assertEquals(setOf("a", "b"), set.get())
    }
}
