/*
 * Declares the sheet types that the sheet factories build. SheetConfig, SheetDataSource and
 * SheetLoader are plain holders, while SheetComponentHolder and SheetManager reach into untyped
 * providers at call time. A SheetManager nests a SheetLoader, which nests a SheetConfig and a
 * SheetDataSource.
 */
package sheet

import components.FormComponent
import components.SheetComponent
import form.FormState
import interactor.SheetRegistry
import javax.inject.Provider
import methods.PaymentMethodRepository
import repository.PaymentApiRepository
import store.StoreKeys

/**
 * The provider is untyped, so build casts each builder to SheetComponent.Builder and throws
 * ClassCastException if the provider yields anything else. Every call gets a new builder.
 */
class SheetComponentHolder(val sheetComponentBuilder: Provider<*>) {
    /** Builds the sheet component for this module through the graph. */
    fun build(sheetModule: SheetModule): SheetComponent =
        (sheetComponentBuilder.get() as SheetComponent.Builder).sheetModule(sheetModule).build()
}

class SheetConfig(val publishableKey: String)

class SheetDataSource(
    val paymentApiRepository: PaymentApiRepository,
    val paymentMethodRepository: PaymentMethodRepository
)

class SheetLoader(
    val sheetConfig: SheetConfig,
    val sheetDataSource: SheetDataSource,
    val storeKeys: StoreKeys
)

class SheetManager(
    val formComponentBuilder: Provider<*>,
    val publishableKey: String,
    val sheetLoader: SheetLoader,
    val sheetRegistry: SheetRegistry
) {
    /** Builds a form component and returns its form state. */
    fun formScope(): FormState = (formComponentBuilder.get() as FormComponent.Builder).build().formScope
}

class SheetModule
