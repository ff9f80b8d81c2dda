package ranges

typealias YearRange = IntRange
