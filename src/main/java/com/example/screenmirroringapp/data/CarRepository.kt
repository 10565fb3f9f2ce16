/*
 * Builds a read-only list of 24 Car values from fixed make names, once, when the object is first
 * used, and keeps the order written.
 */
package com.example.screenmirroringapp.data

/** A car make whose displays the app can mirror to. */
data class Car(val name: String)

/** The supported cars shown on the supported devices screen. */
object CarRepository {
    val cars = listOf(
        "Audi", "BMW", "Chevrolet", "Citroen", "Fiat", "Ford", "Honda", "Hyundai", "Jeep", "Kia",
        "Land Rover", "Mazda", "Mercedes-Benz", "Mitsubishi", "Nissan", "Peugeot", "Renault",
        "Skoda", "Subaru", "Suzuki", "Tesla", "Toyota", "Volkswagen", "Volvo"
    ).map(::Car)
}
