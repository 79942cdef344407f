package image

typealias CropShape = crop.CropShape
