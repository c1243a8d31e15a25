package app.networking

/**
 * Where the product detail calls find the product endpoints.
 */
class ProductDetailRemoteDataSource(@JvmField val api: ProductDetailApi)
