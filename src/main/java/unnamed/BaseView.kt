package unnamed

/** 不发请求的 ViewModel 所用的仓库：即 [BaseRepository]。 */
typealias BaseView<T> = BaseRepository<T>
